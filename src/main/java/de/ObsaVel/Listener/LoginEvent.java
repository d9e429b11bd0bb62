/*
 * Rebuilds the tab-list header and footer for each player that has a current server whenever a
 * player connects to, disconnects from or switches a backend server. Each handler reads the two
 * templates from a new ConfigManager and fills them in per player. The switch handler does the
 * same work on the scheduler after a short delay.
 */
package de.ObsaVel.Listener;

import de.ObsaVel.ConfigManager.ConfigManager;

import java.util.concurrent.TimeUnit;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ServerConnectEvent;
import net.md_5.bungee.api.event.ServerDisconnectEvent;
import net.md_5.bungee.api.event.ServerSwitchEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class LoginEvent implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void on(ServerConnectEvent e) {
		ConfigManager cm = new ConfigManager();
		// Both templates are read once per event, before the loop, and reused for every player.
		String Header = cm.cfg.getString("Header.Tab");
		String Footer = cm.cfg.getString("Footer.Tab");
		try {
			for (ProxiedPlayer p : BungeeCord.getInstance().getPlayers()) {
				// A player whose server is still null, such as one making a first connection, is
				// skipped here and picked up by a later event.
				if (p.getServer() == null) continue;
				// The template is coloured, then the placeholders are filled and the bracket
				// tokens become symbols; for example "&6%SERVER% [>>] %NAME%" on server "lobby"
				// for player "p1" becomes "§6lobby » p1". The last replace also turns any '&' that
				// the translation left alone into '§'.
				String header = ChatColor.translateAlternateColorCodes('&', Header).replace("%SERVER%",p.getServer().getInfo().getName()).replace("%NAME%", p.getName()).replace("[>>]", "»").replace("[<<]", "«").replace("[|]", "┃").replace("[.]", "●").replace("&", "§");
				String footer = ChatColor.translateAlternateColorCodes('&', Footer).replace("%SERVER%",p.getServer().getInfo().getName()).replace("%NAME%", p.getName()).replace("[>>]", "»").replace("[<<]", "«").replace("[|]", "┃").replace("[.]", "●").replace("&", "§");
				p.setTabHeader(new TextComponent(header), new TextComponent(footer));
			}
		} catch (Exception e1) {
			
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void on(ServerDisconnectEvent e) {
		ConfigManager cm = new ConfigManager();
		String Header = cm.cfg.getString("Header.Tab");
		String Footer = cm.cfg.getString("Footer.Tab");
		try {
			// On disconnect the leaving player may still be listed; a player with no server yet is
			// skipped.
			for (ProxiedPlayer p : BungeeCord.getInstance().getPlayers()) {
				if (p.getServer() == null) continue;
				String header = ChatColor.translateAlternateColorCodes('&', Header).replace("%SERVER%",p.getServer().getInfo().getName()).replace("%NAME%", p.getName()).replace("[>>]", "»").replace("[<<]", "«").replace("[|]", "┃").replace("[.]", "●").replace("&", "§");
				String footer = ChatColor.translateAlternateColorCodes('&', Footer).replace("%SERVER%",p.getServer().getInfo().getName()).replace("%NAME%", p.getName()).replace("[>>]", "»").replace("[<<]", "«").replace("[|]", "┃").replace("[.]", "●").replace("&", "§");
				p.setTabHeader(new TextComponent(header), new TextComponent(footer));
			}
		} catch (Exception e1) {
			
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void on(ServerSwitchEvent e) {
		ConfigManager cm = new ConfigManager();
		String Header = cm.cfg.getString("Header.Tab");
		String Footer = cm.cfg.getString("Footer.Tab");
		try {
			// The try block covers only the scheduling call, so exceptions thrown later inside
			// run() are not caught by it. The 15 ms delay lets the switch finish before the
			// players' servers are read.
			BungeeCord.getInstance().getScheduler().schedule(Main.plugin, new Runnable() {
				@Override
				public void run() {
					for (ProxiedPlayer p : BungeeCord.getInstance().getPlayers()) {
						if (p.getServer() == null) continue;
						String header = ChatColor.translateAlternateColorCodes('&', Header).replace("%SERVER%",p.getServer().getInfo().getName()).replace("%NAME%", p.getName()).replace("[>>]", "»").replace("[<<]", "«").replace("[|]", "┃").replace("[.]", "●").replace("&", "§");
						String footer = ChatColor.translateAlternateColorCodes('&', Footer).replace("%SERVER%",p.getServer().getInfo().getName()).replace("%NAME%", p.getName()).replace("[>>]", "»").replace("[<<]", "«").replace("[|]", "┃").replace("[.]", "●").replace("&", "§");
						p.setTabHeader(new TextComponent(header), new TextComponent(footer));
					}
				}
			}, 15L, TimeUnit.MILLISECONDS);
		} catch (Exception e1) {
			
		}
	}

}
