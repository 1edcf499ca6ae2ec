// Bukkit server stand-in: hosts one plug-in and does for it what a server does; no game.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final Logger logger = Logger.getAnonymousLogger();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private JavaPlugin plugin;

	// Logs and all that players are sent go to out.
	public Server(PrintStream out) {
		this.out = out;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				out.println("[" + record.getLevel() + "] " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		Bukkit.setServer(this);
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player join(String name, String... permissions) {
		players.put(name, new Player(name, Set.of(permissions), out));
		return players.get(name);
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	// Reads plugin.yml from the class path, creates its main class with plugins/<name> as data folder, and enables it.
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")),
				((Map<String, Object>) description.get("commands")).keySet());
		plugin.onEnable();
		return plugin;
	}

	// A command line as typed, without its slash.
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public void reload() {
		plugin.onReload();
	}

	public void disable() {
		plugin.onDisable();
	}
}
