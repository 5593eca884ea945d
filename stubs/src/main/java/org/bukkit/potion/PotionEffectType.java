// Stands in for the Bukkit API: the potion effect types.
package org.bukkit.potion;

public enum PotionEffectType{
	DAMAGE_RESISTANCE, FIRE_RESISTANCE
}
