// Stands in for the Bukkit API: the chat colours, each a section sign and its code.
package org.bukkit;

public enum ChatColor{
	DARK_RED('4'), DARK_PURPLE('5'), DARK_BLUE('1'), DARK_GREEN('2'), GOLD('6'), RED('c'), YELLOW('e'), GREEN('a'), DARK_AQUA('3'), LIGHT_PURPLE('d'), AQUA('b'), GRAY('7');
	final char code;
	ChatColor(char code){
		this.code = code;}
	public String toString(){
		return "\u00a7" + code;}
}
