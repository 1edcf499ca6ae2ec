// Bukkit API stand-in: what Qualetra calls, not Bukkit.
package org.bukkit;

public record Location(double x, double y, double z) {
}
