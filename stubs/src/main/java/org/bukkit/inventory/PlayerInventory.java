// Stands in for the Bukkit API: the player's 36 slots, the first 9 its hotbar.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory{
	public final ItemStack[] slots = new ItemStack[36];
	//Each item goes onto the first like stack with room, else into the first empty slot
	public void addItem(ItemStack... items){
		for (ItemStack item : items){
			int max = item.type == Material.DIAMOND_SWORD || item.type == Material.GOLD_AXE ? 1 : 64;
			ItemStack stack = null;
			int empty = -1;
			for (int i = 35; i >= 0; i--){
				if (slots[i] == null){
					empty = i;}
				else if (slots[i].isSimilar(item) && slots[i].amount + item.amount <= max){
					stack = slots[i];}}
			if (stack != null){
				stack.amount += item.amount;}
			else if (empty >= 0){
				slots[empty] = item;}}}
	public void remove(Material type){
		for (int i = 0; i < 36; i++){
			if (slots[i] != null && slots[i].type == type){
				slots[i] = null;}}}
}
