// Stands in for the Bukkit API: the player, with what it holds, carries and feels, and what it is told.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender{
	final String name;
	public final PlayerInventory inventory = new PlayerInventory();
	public int held;
	public double health = 20;
	public boolean sneaking;
	public final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	public final List<String> messages = new ArrayList<String>();
	public final List<Projectile> launched = new ArrayList<Projectile>();
	public Player(String name, World world){
		this.name = name;
		location = new Location(world, 0.5, 64, 0.5);
		world.players.add(this);}
	public PlayerInventory getInventory(){
		return inventory;}
	//The held slot itself, or a new AIR stack when it is empty
	public ItemStack getItemInHand(){
		ItemStack item = inventory.slots[held];
		return item == null ? new ItemStack(Material.AIR) : item;}
	public boolean isSneaking(){
		return sneaking;}
	public Location getEyeLocation(){
		Location eye = new Location(location.world, location.x, location.y + 1.62, location.z);
		eye.yaw = location.yaw;
		eye.pitch = location.pitch;
		return eye;}
	public <T extends Projectile> T launchProjectile(Class<T> type){
		try{
			T t = type.newInstance();
			t.shooter = this;
			t.location = getEyeLocation();
			t.velocity = t.location.getDirection();
			launched.add(t);
			getWorld().record(type.getSimpleName() + " launched at " + t.location);
			return t;
		}catch (ReflectiveOperationException e){
			throw new RuntimeException(e);}}
	//Steps along the look from the eye to the first block that is not AIR
	public Block getTargetBlock(HashSet<Byte> transparent, int max){
		Location eye = getEyeLocation();
		Vector look = eye.getDirection();
		Block b = eye.getBlock();
		for (int i = 1; i <= max && b.getType() == Material.AIR; i++){
			b = new Location(eye.world, eye.x + look.x * i, eye.y + look.y * i, eye.z + look.z * i).getBlock();}
		return b;}
	public void addPotionEffect(PotionEffect effect){
		effects.add(effect);}
	public void setHealth(double health){
		this.health = health;}
	//There is no client to send the inventory to
	public void updateInventory(){
	}
	public void sendMessage(String message){
		messages.add(message);
		Server.print("[" + name + "] " + message);}
}
