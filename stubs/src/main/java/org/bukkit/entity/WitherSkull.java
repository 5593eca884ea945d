// Stands in for the Bukkit API: a wither skull, which is a fireball.
package org.bukkit.entity;

public class WitherSkull extends Fireball{
}
