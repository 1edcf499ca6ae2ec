/*
 * Keeps the plugin statically so getSound can read the sound key.
 */
package qualetra;

@Deprecated
public class Config {	
   private static Main plugin;

	public Config(Main plugin) { 
		Config.plugin=plugin;
		}
		public static String getSound() { 
		return plugin.getConfig().getString("sound");
		}
	}
