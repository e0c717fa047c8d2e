// Bukkit stand-in
package org.bukkit;

import java.util.*;

import me.cysator.Main;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Bukkit {

	static List<Listener> listeners = new ArrayList<>();

	public interface PluginManager {
		void registerEvents(Listener listener, Object plugin);
	}

	public static PluginManager getPluginManager() {
		// Ignores the plugin argument, unlike Bukkit, which registers each listener under the
		// plugin passed in.
		return (listener, plugin) -> listeners.add(listener);
	}

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static void main(String[] args) throws Exception {
		Main plugin = new Main();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(": ", 2);
			Player p = new Player(line[0], line[0], List.of(args).contains(line[0]));
			if (line[1].startsWith("/")) {
				String[] words = line[1].substring(1).split(" ");
				plugin.onCommand(line[0].equals("CONSOLE") ? getConsoleSender() : p, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
			} else {
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, line[1], new boolean[1]);
				for (Listener listener : listeners) {
					for (var m : listener.getClass().getMethods()) {
						if (m.isAnnotationPresent(EventHandler.class)) {
							// Every annotated method receives the chat event whatever its
							// parameter type, unlike Bukkit, which dispatches only to handlers for
							// that event.
							m.invoke(listener, e);
						}
					}
				}
				if (!e.cancelled()[0]) {
					System.out.println("<" + line[0] + "> " + line[1]);
				}
			}
		}
	}
}
