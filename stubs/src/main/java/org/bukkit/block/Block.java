// Stands in for the Bukkit API: one block of a world, AIR until set.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block{
	final World world;
	final int x, y, z;
	public Block(World world, int x, int y, int z){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;}
	public Material getType(){
		Material type = world.blocks.get(toString());
		return type == null ? Material.AIR : type;}
	public void setType(Material type){
		world.blocks.put(toString(), type);}
	public Location getLocation(){
		return new Location(world, x, y, z);}
	public String toString(){
		return x + " " + y + " " + z;}
}
