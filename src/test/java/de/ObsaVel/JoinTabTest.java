/*
 * Runs the plugin through the two stub servers and checks what they print to stdout: Bukkit's join
 * and quit messages, and the tab header and footer each proxy player receives.
 */
package de.ObsaVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.ObsaVel.ConfigManager.ConfigManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import net.md_5.bungee.BungeeCord;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class JoinTabTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void setUp() throws Exception {
		// Points the config under target and deletes it, so each test starts from the bundled
		// default copy.
		ConfigManager.file = new File("target/plugins/JoinTab", "config.yml");
		ConfigManager.file.delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@Test
	public void spigotSendsJoinAndQuitMessages() throws Exception {
		Bukkit.main(new String[] {"Al&ex"});
		assertEquals("§8» §aAl§ex §8┃ §7joined §a●\n§8» §cAl§ex §8┃ §7left §c●\n", out.toString("UTF-8"));
	}

	@Test
	public void proxyShowsEachPlayerOwnTab() throws Exception {
		BungeeCord.main(new String[] {"Steve@lobby", "Alex@game"});
		// endsWith, not equals, so anything printed before the final tab lines does not affect the
		// result.
		assertTrue(out.toString("UTF-8").endsWith("Steve: §6» lobby « | §7Steve §8┃ §7lobby §8●\nAlex: §6» game « | §7Alex §8┃ §7game §8●\n"));
	}
}
