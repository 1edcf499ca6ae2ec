package qualetra;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Built while the plugin is constructed. Both listeners keep this instance and read its config
	 * only later, when events and commands arrive.
	 */
	CommandListener listener = new CommandListener(this); //Para crear el objeto comandlistener con el constructor que utiliza plugin para config
	public Logger log = Bukkit.getLogger();
	public ChatEventListener eventos = new ChatEventListener(this);
	@Override
	public void onEnable() {
	getServer().getPluginManager().registerEvents(eventos, this);
	// Writes the bundled config.yml if none exists on disk, so the language lookup below has a
	// file to read.
	saveDefaultConfig();
	// Binds the executor to the command named "qualetra", which CommandListener checks again by
	// name.
	getCommand("qualetra").setExecutor(listener);
	
	if(getConfig().getString("language").equalsIgnoreCase("en") || getConfig().getString("language").equals(null)) { //Dependiendo del idioma enviara el mensaje en español o ingles
		log.info("Qualetra V 1.0-ALPHA is starting!");
		}
	else if(getConfig().getString("language").equalsIgnoreCase("es")) {
		log.info("Qualetra V 1.0-ALPHA se esta iniciando!");
		}
	}
	
	@Override
	public void onDisable() {
	if(getConfig().getString("language").equalsIgnoreCase("en") || getConfig().getString("language").equals(null)) { //Dependiendo del idioma enviara el mensaje en español o ingles
		log.info("Qualetra V 1.0-ALPHA was disabled!");
		}
	else if(getConfig().getString("language").equalsIgnoreCase("es")) {
		log.info("Qualetra V 1.0-ALPHA ha sido desactivado!");
		}
	}
	
	public void onReload() {
	// Writes the in-memory config to disk, overwriting edits made to the file since it was last
	// loaded.
	saveConfig();
	
	if(getConfig().getString("language").equalsIgnoreCase("en") || getConfig().getString("language").equals(null)) { //Dependiendo del idioma enviara el mensaje en español o ingles
		log.info("Qualetra V 1.0-ALPHA is reloading...");
		log.warning("reloading can cause issues with Qualetra config. Avoid using it.");
		}
	else if(getConfig().getString("language").equalsIgnoreCase("es")) {
		log.info("Qualetra V 1.0-ALPHA se esta recargando...");
		log.warning("Recargar puede causar problemas con la config de Qualetra");
		}
	}
}
