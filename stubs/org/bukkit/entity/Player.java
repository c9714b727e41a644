// Stand-in for Bukkit's Player: an item in hand and worn armor; its own equipment.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Player extends Entity {
	private ItemStack itemInHand;
	private ItemStack[] armor;

	public Player(ItemStack itemInHand, ItemStack[] armor){ this.itemInHand = itemInHand; this.armor = armor; }

	public ItemStack getItemInHand(){ return itemInHand; }

	public Player getEquipment(){ return this; }

	public ItemStack[] getArmorContents(){ return armor; }
}
