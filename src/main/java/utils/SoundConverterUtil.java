/*
 * Picks one of three Sound constants by matching the configured sound name. The constructor must
 * run first to set the static plugin, or the static method's config lookup throws
 * NullPointerException.
 */
package utils;

import qualetra.Main;

import org.bukkit.Sound;

@Deprecated
public class SoundConverterUtil {
	@Deprecated private static Main plugin;
	public SoundConverterUtil(Main plugin) { 
		SoundConverterUtil.plugin=plugin;
		}
		public static void SoundConverterUtil() {
		Sound sound = null;
		if(plugin.getConfig().getString("sound")=="AMBIENCE_CAVE") {
			sound = Sound.AMBIENCE_CAVE;}
		else if(plugin.getConfig().getString("sound")=="ORB_PICKUP") {
			sound = Sound.ORB_PICKUP;}
		else if(plugin.getConfig().getString("sound")=="ANVIL_LAND") {
			sound = Sound.ANVIL_LAND;}
		}
	}
