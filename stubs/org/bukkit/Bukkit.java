// Bukkit API stand-in: what Qualetra calls, not Bukkit.
package org.bukkit;

import java.util.logging.Logger;

public class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	// Set by each new Server, before any plug-in is created.
	static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Logger getLogger() {
		return server.getLogger();
	}
}
