// Bukkit API stand-in: what Qualetra calls, not Bukkit.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), AQUA('b'), YELLOW('e'), RED('c'), BOLD('l'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
