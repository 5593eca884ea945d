// Stands in for the Bukkit API: a place in a world, and the look of whoever stands there.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location{
	public final World world;
	public double x, y, z;
	public float yaw, pitch;
	public Location(World world, double x, double y, double z){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;}
	public double getX(){
		return x;}
	public double getY(){
		return y;}
	public double getZ(){
		return z;}
	//Yaw 0 looks along +z and yaw 90 along -x, pitch -90 straight up
	public Vector getDirection(){
		double yaw = Math.toRadians(this.yaw), pitch = Math.toRadians(this.pitch);
		return new Vector(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));}
	public Block getBlock(){
		return world.getBlockAt((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));}
	public String toString(){
		return x + " " + y + " " + z;}
}
