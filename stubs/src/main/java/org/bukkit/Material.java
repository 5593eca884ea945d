// Stands in for the Bukkit API: the item and block types.
package org.bukkit;

public enum Material{
	AIR, FIRE, NETHER_STAR, DIAMOND_SWORD, BLAZE_ROD, GOLD_AXE, BEACON, FEATHER, IRON_DOOR_BLOCK
}
