/*
 * Answers the qualetra command by branching on the argument count and then on the config's
 * language key, sending each reply in English or Spanish. A language other than "en" or "es"
 * produces no reply in any branch. The reload branch rereads the config through the plugin before
 * it picks the language, so its reply already uses the freshly loaded value.
 */
package qualetra;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /qualetra. No arguments prints credits, one argument gives help or reload, and two or
 * more prints an error.
 */
public class CommandListener implements CommandExecutor{
	/**
	 * The config is fetched from the plugin on every call instead of being cached, so changes made
	 * by reloadConfig are seen right away.
	 */
	private Main plugin;
public CommandListener(Main plugin) {
	this.plugin=plugin;
}
	/**
	 * Only the reload branch writes to this logger, so a reload leaves a line in the server
	 * console as well as in chat.
	 */
	public Logger log = Bukkit.getLogger();
	/**
	 * Prepended to the invalid-command and permission-denied replies, but not to credits or help.
	 */
	String mentionerprefix = ChatColor.YELLOW+"["+ChatColor.GREEN+"Qualetra"+ChatColor.YELLOW+"]";
	 /**
	  * Always returns true, so Bukkit never shows the usage text for this command, even after an
	  * error reply.
	  */
	 public boolean onCommand(CommandSender cmds, Command cmd, String string, String[] args) {
		  if(cmd.getName().equalsIgnoreCase("qualetra")) { // If the player typed /qualetra then do the following... (look below)
			  // A bare /qualetra prints the credits and the hint to use "?".
			  if(args.length==0) {
					if(plugin.getConfig().getString("language").equalsIgnoreCase("en") || plugin.getConfig().getString("language").equals(null)) { //IDIOMAS
						cmds.sendMessage(ChatColor.RED+""+ChatColor.BOLD+"Qualetra V 0.1.0 by BlockSmith42");
						cmds.sendMessage(ChatColor.AQUA+"/qualetra ? to see plugin usage and commands");
						cmds.sendMessage(ChatColor.YELLOW+"www.youtube.com/user/BlockSmith42");
						}
					else if(plugin.getConfig().getString("language").equalsIgnoreCase("es")) {
						cmds.sendMessage(ChatColor.RED+""+ChatColor.BOLD+"Qualetra V 0.1.0 por BlockSmith42");
						cmds.sendMessage(ChatColor.AQUA+"/qualetra ? para ver informacion del plugin");
						cmds.sendMessage(ChatColor.YELLOW+"www.youtube.com/user/BlockSmith42");
				}
			}
			else if(args.length==1) {
				// "?" must match exactly, while "help" is matched case-insensitively, so "HELP"
				// works as well.
				if(args[0].equals("?") || args[0].equalsIgnoreCase("help")) {
					if(plugin.getConfig().getString("language").equalsIgnoreCase("en") || plugin.getConfig().getString("language").equals(null)) { //IDIOMAS
						cmds.sendMessage(ChatColor.GREEN+"Qualetra is a plugin to notify players when they are mentioned in chat with a sound");
						cmds.sendMessage("");
						cmds.sendMessage(ChatColor.RED+""+ChatColor.BOLD+"Qualetra commands:");
						cmds.sendMessage(ChatColor.GREEN + "/qualetra help");
						cmds.sendMessage(ChatColor.GREEN + "/qualetra reload");
						}
					else if(plugin.getConfig().getString("language").equalsIgnoreCase("es")) {
						cmds.sendMessage(ChatColor.GREEN+"Qualetra es un plugin para notificar a los jugadores cuando son mencionados con un sonido");
						cmds.sendMessage("");
						cmds.sendMessage(ChatColor.RED+""+ChatColor.BOLD+"Comandos de Qualetra");
						cmds.sendMessage(ChatColor.GREEN + "/qualetra help");
						cmds.sendMessage(ChatColor.GREEN + "/qualetra reload");
				}
				}
				else if(args[0].equalsIgnoreCase("reload")&&(cmds.hasPermission("qualetra.admin"))) {
					// This reload happens before the language check below, so changing the
					// language in the file and reloading answers in the new language.
					plugin.reloadConfig();
					if(plugin.getConfig().getString("language").equalsIgnoreCase("en") || plugin.getConfig().getString("language").equals(null)) { //IDIOMAS
						log.info("Qualetra V 1.0-ALPHA is reloading the configuration files!");
						cmds.sendMessage(ChatColor.GREEN+"Qualetra V 1.0-ALPHA is reloading the configuration files!");
						}
					else if(plugin.getConfig().getString("language").equalsIgnoreCase("es")) {
						log.info("Qualetra V 1.0-ALPHA esta recargando la configuracion!");
						cmds.sendMessage(ChatColor.GREEN+"Qualetra V 1.0-ALPHA esta recargando la configuracion!");
						}
				}
				else if(args[0].equalsIgnoreCase("reload")&&(!cmds.hasPermission("qualetra.admin"))) {
					if(plugin.getConfig().getString("language").equalsIgnoreCase("en") || plugin.getConfig().getString("language").equals(null)) { //IDIOMAS
						cmds.sendMessage(mentionerprefix+ChatColor.DARK_RED+" Im sorry, but you don't have the permission to execute this command!");
						}
					else if(plugin.getConfig().getString("language").equalsIgnoreCase("es")) { //Dependiendo del idioma enviara el mensaje en español o ingles
						cmds.sendMessage(mentionerprefix+ChatColor.DARK_RED+" Lo siento, pero no tienes permisos para ejecutar este comando!!");
						}
					}
			}
			else if(args.length>=2) { 
				if(plugin.getConfig().getString("language").equalsIgnoreCase("en") || plugin.getConfig().getString("language").equals(null)) { //IDIOMAS
					cmds.sendMessage(mentionerprefix+ChatColor.RED+" Oops, I think this command is not valid!");
					cmds.sendMessage(mentionerprefix+ChatColor.AQUA+" /qualetra ? for help");
				}
				else if(plugin.getConfig().getString("language").equalsIgnoreCase("es")) {
					cmds.sendMessage(mentionerprefix+ChatColor.RED+" Creo que este comando no es valido!");
					cmds.sendMessage(mentionerprefix+ChatColor.AQUA+" /qualetra ? para informacion de Qualetra!");
				}
			}
		}
		return true;
		}
}
