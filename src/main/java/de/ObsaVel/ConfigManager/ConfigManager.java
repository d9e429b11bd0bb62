/*
 * Keeps a YAML config in plugins/JoinTab: loadConfig copies the bundled /config.yml there once if
 * it is absent, and each new ConfigManager parses that file, so loadConfig must run first.
 */
package de.ObsaVel.ConfigManager;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class ConfigManager {

	/**
	 * The path is relative to the working directory and is not final; the tests reassign it.
	 */
	public static File file = new File("plugins/JoinTab", "config.yml");

	public Configuration cfg;

	public ConfigManager() {
		try {
			cfg = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void loadConfig() {
		try {
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(ConfigManager.class.getResourceAsStream("/config.yml"), file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
