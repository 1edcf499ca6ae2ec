// Bukkit API stand-in: what Qualetra calls, not Bukkit.
package org.bukkit;

public enum Sound {
	AMBIENCE_CAVE, ORB_PICKUP, ANVIL_LAND
}
