// Stands in for the Bukkit API: an item's display name, null until set, and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta{
	public String name;
	public List<String> lore;
	public void setDisplayName(String name){
		this.name = name;}
	public String getDisplayName(){
		return name;}
	public boolean hasDisplayName(){
		return name != null;}
	public void setLore(List<String> lore){
		this.lore = new ArrayList<String>(lore);}
	public ItemMeta copy(){
		ItemMeta meta = new ItemMeta();
		meta.name = name;
		meta.lore = lore;
		return meta;}
}
