// Bukkit API stand-in: what Qualetra calls, not Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private Server server;
	private File configFile;
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	// Called by the server once it has created the plug-in, before onEnable.
	public void init(Server server, File dataFolder, Iterable<String> commandNames) {
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
		for (String name : commandNames) {
			commands.put(name, new Command(name));
		}
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	// config.yml from the data folder, or the bundled one while none is there.
	public void reloadConfig() {
		// A key missing from the file stays null here; Bukkit's reloadConfig sets the bundled
		// config as defaults.
		try (InputStream in = configFile.exists() ? Files.newInputStream(configFile.toPath()) : bundledConfig()) {
			config = new FileConfiguration(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			try (InputStream in = bundledConfig()) {
				configFile.getParentFile().mkdirs();
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void saveConfig() {
		// A failed write throws here; Bukkit's saveConfig logs it instead.
		getConfig().save(configFile);
	}

	private InputStream bundledConfig() {
		return getClass().getResourceAsStream("/config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public void onReload() {
	}
}
