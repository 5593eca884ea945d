// Stands in for the Bukkit API: the effects.
package org.bukkit;

public enum Effect{
	EXTINGUISH
}
