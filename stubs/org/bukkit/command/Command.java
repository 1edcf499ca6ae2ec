// Bukkit API stand-in: what Qualetra calls, not Bukkit.
package org.bukkit.command;

// A command that plugin.yml declares, handed on to the executor that the plug-in sets.
public class Command {
	private final String name;
	private CommandExecutor executor;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
