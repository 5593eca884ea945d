// Stands in for the Bukkit API: a fireball.
package org.bukkit.entity;

public class Fireball extends Projectile{
	public boolean incendiary;
	public void setIsIncendiary(boolean incendiary){
		this.incendiary = incendiary;}
}
