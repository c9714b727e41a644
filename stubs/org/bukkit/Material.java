// Stand-in for Bukkit's Material: the item types the start uses, with their type ids.
package org.bukkit;

public enum Material {
	AIR(0), DIAMOND_SWORD(276), IRON_HELMET(306), DIAMOND_HELMET(310);

	private int id;

	Material(int id){ this.id = id; }

	public int getId(){ return id; }
}
