// Stands in for the Bukkit API: an entity hit by another, such as a projectile.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent{
	final Entity damager;
	public double damage;
	public EntityDamageByEntityEvent(Entity damager, double damage){
		this.damager = damager;
		this.damage = damage;}
	public Entity getDamager(){
		return damager;}
	public void setDamage(double damage){
		this.damage = damage;}
}
