package de.ObsaVel.Main;

import de.ObsaVel.ConfigManager.ConfigManager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	public void onEnable() {
		// Registering this class as the listener makes onJoin and onQuit receive events.
		Bukkit.getPluginManager().registerEvents(this, this);
		ConfigManager.loadConfig();
	}

	public void onDisable() {

	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		ConfigManager cm = new ConfigManager();
		// getString returns "" for a missing "Join" key, so the join message is then empty.
		// Placeholders are swapped before '&' codes are translated,
		// so a name containing '&' can also become a colour code.
		e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', (cm.cfg.getString("Join")).replace("%NAME%", p.getName()).replace("[>>]", "»").replace("[|]", "┃").replace("[.]", "●")));
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		ConfigManager cm = new ConfigManager();
		// Uses the same placeholder and colour handling as the join message, read from "Quit".
		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&',  (cm.cfg.getString("Quit")).replace("%NAME%", p.getName()).replace("[>>]", "»").replace("[|]", "┃").replace("[.]", "●")));
	}
}
