// Stand-in for Bukkit's Entity: any creature.
package org.bukkit.entity;

public class Entity {
}
