// Bukkit API stand-in: what Qualetra calls, not Bukkit.
package org.bukkit.event;

public interface Listener {
}
