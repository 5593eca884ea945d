// Stands in for the Bukkit API: the enchantments.
package org.bukkit.enchantments;

public enum Enchantment{
	DURABILITY, FIRE_ASPECT, DAMAGE_ALL
}
