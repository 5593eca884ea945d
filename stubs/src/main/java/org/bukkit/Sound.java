// Stands in for the Bukkit API: the sounds.
package org.bukkit;

public enum Sound{
	BLAZE_DEATH, BLAZE_BREATH, CREEPER_DEATH
}
