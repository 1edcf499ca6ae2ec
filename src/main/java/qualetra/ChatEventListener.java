/*
 * Alerts online players whose name appears in a chat message by playing the configured sound to
 * them and sending a notice. The notice is in English or Spanish, depending on the config's
 * language key.
 */
package qualetra;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEventListener implements Listener{
	private Main plugin;
	public ChatEventListener(Main plugin) {
		this.plugin=plugin;
	}
	@EventHandler
	public void ChatEvent(AsyncPlayerChatEvent ev) {
		for (Player op: Bukkit.getServer().getOnlinePlayers()) {
			// This is a case-sensitive substring match. "hi Alex" matches players named "Alex" and
			// "Al" alike, "alex" matches neither, and the sender is alerted too if they type their
			// own name.
			if(ev.getMessage().contains(op.getName())) {
				// The config is read again for each matched player, so a reload takes effect on
				// the next message.
				final String configsound = plugin.getConfig().getString("sound");
				final String soundvolume = plugin.getConfig().getString("soundvolume");
				final String soundtone = plugin.getConfig().getString("soundtone");
				// Sound.valueOf throws IllegalArgumentException for a name that is not a Sound
				// constant. Float.valueOf turns "1.0" into 1.0f and throws NumberFormatException
				// on non-numeric text.
				op.playSound(op.getLocation(), Sound.valueOf(configsound), Float.valueOf(soundvolume), Float.valueOf(soundtone));//volumen y tono se guardan como String en la config
				// If the language is neither "en" nor "es", the sound still plays but no text is
				// sent.
				if(plugin.getConfig().getString("language").equalsIgnoreCase("en") || plugin.getConfig().getString("language").equalsIgnoreCase(null)) { //IDIOMAS
					op.sendMessage(ChatColor.GREEN+"The player "+ChatColor.AQUA+ev.getPlayer().getName()+ChatColor.GREEN+" mentioned you!");
				}
				else if(plugin.getConfig().getString("language").equalsIgnoreCase("es")) {
				op.sendMessage(ChatColor.GREEN+"El jugador "+ChatColor.AQUA+ev.getPlayer().getName()+ChatColor.GREEN+" te ha mencionado!");
				}
			}
		}
	}
}
