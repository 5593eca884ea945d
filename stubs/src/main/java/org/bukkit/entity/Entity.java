// Stands in for the Bukkit API: what players and projectiles share.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity{
	public Location location;
	public int fireTicks;
	public Vector velocity = new Vector(0, 0, 0);
	public Location getLocation(){
		return location;}
	public World getWorld(){
		return location.world;}
	public void setFireTicks(int fireTicks){
		this.fireTicks = fireTicks;}
	public void setVelocity(Vector velocity){
		this.velocity = velocity;}
}
