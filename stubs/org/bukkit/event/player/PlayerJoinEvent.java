// Stands in for the Bukkit API, which no registry serves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {

	private final Player player;
	private String joinMessage;

	/**
	 * The message starts null here. Bukkit's constructor also takes it.
	 */
	public PlayerJoinEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public String getJoinMessage() {
		return joinMessage;
	}

	public void setJoinMessage(String joinMessage) {
		this.joinMessage = joinMessage;
	}
}
