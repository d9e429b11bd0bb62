/*
 * Plugin entry point: on enable it stores itself in plugin, registers LoginEvent and writes the
 * default config if missing.
 */
package de.ObsaVel.Listener;

import de.ObsaVel.ConfigManager.ConfigManager;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin {

	public static Main plugin;

	public void onEnable() {
		plugin = this;
		BungeeCord.getInstance().getPluginManager().registerListener(this, new LoginEvent());
		ConfigManager.loadConfig();
	}
}
