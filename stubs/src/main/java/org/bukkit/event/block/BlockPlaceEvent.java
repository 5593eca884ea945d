// Stands in for the Bukkit API: a player placing the block it holds.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockPlaceEvent{
	final Player player;
	public boolean cancelled;
	public BlockPlaceEvent(Player player){
		this.player = player;}
	public Player getPlayer(){
		return player;}
	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;}
}
