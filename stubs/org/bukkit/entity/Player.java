// Bukkit API stand-in: what Qualetra calls, not Bukkit.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;

// An online player: what it is sent is shown on the server's output.
public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private final PrintStream out;
	/**
	 * Every player stands at one fixed spot, unlike Bukkit.
	 */
	private final Location location = new Location(0, 64, 0);

	public Player(String name, Set<String> permissions, PrintStream out) {
		this.name = name;
		this.permissions = permissions;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out.println("[" + name + "] sound " + sound + " at " + location + ", volume " + volume + ", pitch " + pitch);
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	/**
	 * Only names given at join count; Bukkit weighs op status and defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void chat(String message) {
		out.println("<" + name + "> " + message);
		Bukkit.getServer().getPluginManager().callEvent(new AsyncPlayerChatEvent(this, message));
	}
}
