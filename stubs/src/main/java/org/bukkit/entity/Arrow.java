// Stands in for the Bukkit API: an arrow.
package org.bukkit.entity;

public class Arrow extends Projectile{
}
