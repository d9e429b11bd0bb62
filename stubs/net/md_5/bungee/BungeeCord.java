// Stands in for the BungeeCord proxy, which no registry serves; its API is the real one.
package net.md_5.bungee;

import static org.mockito.Mockito.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.connection.Server;
import net.md_5.bungee.api.event.ServerConnectEvent;
import net.md_5.bungee.api.event.ServerDisconnectEvent;
import net.md_5.bungee.api.event.ServerSwitchEvent;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.event.EventBus;
import org.yaml.snakeyaml.Yaml;

public abstract class BungeeCord extends ProxyServer {

	public static BungeeCord getInstance() {
		return (BungeeCord) ProxyServer.getInstance();
	}

	public static void main(String[] args) throws Exception {
		BungeeCord proxy = mock(BungeeCord.class, RETURNS_DEEP_STUBS);
		ProxyServer.setInstance(proxy);
		PluginManager manager = new PluginManager(proxy, null, new EventBus(), null);
		List<ProxiedPlayer> players = new ArrayList<>();
		// BungeeCord's scheduler runs the task later on a pool thread and returns a ScheduledTask;
		// this stub instead sleeps for the delay on the calling thread, runs the task inline and
		// returns null.
		when(proxy.getScheduler().schedule(any(), any(), anyLong(), any())).thenAnswer(a -> {
			a.getArgument(3, TimeUnit.class).sleep(a.getArgument(2, Long.class));
			a.getArgument(1, Runnable.class).run();
			return null;
		});
		when(proxy.getPluginManager()).thenReturn(manager);
		when(proxy.getPlayers()).thenReturn(players);
		Map<String, Object> yml = new Yaml().load(BungeeCord.class.getResourceAsStream("/bungee.yml"));
		((Plugin) mock(Class.forName((String) yml.get("main")), CALLS_REAL_METHODS)).onEnable();
		for (String arg : args) {
			String[] at = arg.split("@");
			ProxiedPlayer player = mock(ProxiedPlayer.class);
			when(player.getName()).thenReturn(at[0]);
			doAnswer(a -> {
				System.out.println(at[0] + ": " + a.getArgument(0, BaseComponent.class).toPlainText() + " | " + a.getArgument(1, BaseComponent.class).toPlainText());
				return null;
			}).when(player).setTabHeader(any(BaseComponent.class), any(BaseComponent.class));
			Server server = mock(Server.class, RETURNS_DEEP_STUBS);
			when(server.getInfo().getName()).thenReturn(at[1]);
			players.add(player);
			manager.callEvent(new ServerConnectEvent(player, server.getInfo()));
			when(player.getServer()).thenReturn(server);
			manager.callEvent(new ServerSwitchEvent(player, null));
		}
		ProxiedPlayer first = players.get(0);
		manager.callEvent(new ServerDisconnectEvent(first, first.getServer().getInfo()));
		players.remove(first);
	}
}
