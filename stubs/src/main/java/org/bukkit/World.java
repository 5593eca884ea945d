// Stands in for the Minecraft server's world: block types by whole coordinates, its players, and a record of what happens in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class World{
	public final Map<String, Material> blocks = new HashMap<String, Material>();
	public final List<Player> players = new ArrayList<Player>();
	public final List<String> log = new ArrayList<String>();
	public void record(String event){
		log.add(event);
		Server.print(event);}
	public void createExplosion(Location loc, float power){
		record("explosion at " + loc + " power " + power);}
	//Lightning lights the air it strikes and burns whoever stands in it
	public void strikeLightning(Location loc){
		record("lightning at " + loc);
		Block b = loc.getBlock();
		if (b.getType() == Material.AIR){
			b.setType(Material.FIRE);}
		for (Player p : players){
			if (p.getLocation().getBlock().toString().equals(b.toString())){
				p.setFireTicks(160);}}}
	public Block getBlockAt(int x, int y, int z){
		return new Block(this, x, y, z);}
	public void playSound(Location loc, Sound sound, float volume, float pitch){
		record("sound " + sound + " at " + loc);}
	public void playEffect(Location loc, Effect effect, int data){
		record("effect " + effect + " at " + loc);}
}
