// Stand-in for Bukkit's ItemStack: an item of one type and its durability.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private Material type;
	private short durability;

	public ItemStack(Material type, short durability){ this.type = type; this.durability = durability; }

	public Material getType(){ return type; }

	public int getTypeId(){ return type.getId(); }

	public short getDurability(){ return durability; }

	public void setDurability(short durability){ this.durability = durability; }
}
