// Stands in for the Bukkit API: a projectile and who launched it.
package org.bukkit.entity;

public class Projectile extends Entity{
	Entity shooter;
	public Entity getShooter(){
		return shooter;}
}
