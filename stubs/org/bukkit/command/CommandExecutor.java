// Bukkit API stand-in: what Qualetra calls, not Bukkit.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
