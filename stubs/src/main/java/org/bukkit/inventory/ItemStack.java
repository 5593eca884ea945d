// Stands in for the Bukkit API: a stack of items, with a copy of its meta and its enchantments.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack{
	Material type;
	public int amount;
	ItemMeta meta = new ItemMeta();
	public final Map<Enchantment, Integer> enchantments = new EnumMap<Enchantment, Integer>(Enchantment.class);
	public ItemStack(Material type){
		this(type, 1);}
	public ItemStack(Material type, int amount){
		this.type = type;
		this.amount = amount;}
	public Material getType(){
		return type;}
	public void setType(Material type){
		this.type = type;}
	public int getAmount(){
		return amount;}
	public ItemMeta getItemMeta(){
		return meta.copy();}
	public void setItemMeta(ItemMeta meta){
		this.meta = meta.copy();}
	public void addUnsafeEnchantment(Enchantment enchantment, int level){
		enchantments.put(enchantment, level);}
	//Stacks of one type, name, lore and enchantments go together
	boolean isSimilar(ItemStack item){
		return type == item.type && Objects.equals(meta.name, item.meta.name) && Objects.equals(meta.lore, item.meta.lore) && enchantments.equals(item.enchantments);}
	public String toString(){
		return type + " x" + amount + " " + meta.name + " " + meta.lore + " " + enchantments;}
}
