// Stands in for the Bukkit API: the one server, reached from anywhere.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit{
	static Server server;
	public static Server getServer(){
		return server;}
	public static Server getPluginManager(){
		return server;}
	public static Server getScheduler(){
		return server;}
	public static void broadcastMessage(String message){
		for (Player p : server.world.players){
			p.sendMessage(message);}}
}
