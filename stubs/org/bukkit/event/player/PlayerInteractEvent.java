// Stand-in for Bukkit's PlayerInteractEvent: a player uses what they hold.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEvent {
	private Player player;

	public PlayerInteractEvent(Player player){ this.player = player; }

	public Player getPlayer(){ return player; }
}
