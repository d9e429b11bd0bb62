// Stands in for the Bukkit API and a Spigot server, which no registry serves.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	private static final List<Listener> listeners = new ArrayList<>();

	public static PluginManager getPluginManager() {
		// Ignores the plugin argument and never checks that it is enabled, unlike Bukkit, which
		// throws IllegalPluginAccessException for a disabled plugin.
		return (listener, plugin) -> listeners.add(listener);
	}

	private static void fire(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
		for (String name : args) {
			Player player = () -> name;
			PlayerJoinEvent join = new PlayerJoinEvent(player);
			fire(join);
			System.out.println(join.getJoinMessage());
			PlayerQuitEvent quit = new PlayerQuitEvent(player);
			fire(quit);
			System.out.println(quit.getQuitMessage());
		}
	}
}
