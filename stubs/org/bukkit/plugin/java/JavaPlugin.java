// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	File file = new File("plugins/ChatReport/config.yml");
	Config config = new Config();

	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	public Logger getLogger() { return Logger.getGlobal(); }
	public Config getConfig() { return config; }

	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		try {
			if (!file.exists()) getClass().getResourceAsStream("/config.yml").transferTo(new FileOutputStream(file));
			config.load(new FileReader(file));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveConfig() {
		try (var writer = new FileWriter(file)) {
			config.store(writer, null);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	/**
	 * This stub reads config.yml as flat Java properties, unlike Bukkit's YAML configuration,
	 * which parses YAML with nested keys.
	 */
	public static class Config extends Properties {
		public String getString(String key) { return getProperty(key); }
		public int getInt(String key) { return Integer.parseInt(getProperty(key)); }
		public void set(String key, Object value) { put(key, "" + value); }
	}
}
