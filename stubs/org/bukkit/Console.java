// Bukkit server stand-in's console: loads the plug-in, takes the lines that README names, disables it at their end.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.entity.Player;

public class Console {
	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		server.load(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" ", 2);
			try {
				if (words[0].equals("reload")) {
					// Bukkit's reload disables and re-enables plug-ins; here it only calls
					// onReload.
					server.reload();
				} else if (words[0].equals("join")) {
					String[] names = words[1].split(" ");
					server.join(names[0], Arrays.copyOfRange(names, 1, names.length));
				} else if (words.length == 2) {
					Player player = server.getPlayer(words[0]);
					if (words[1].startsWith("/")) {
						server.dispatchCommand(player, words[1].substring(1));
					} else {
						player.chat(words[1]);
					}
				}
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		server.disable();
	}
}
