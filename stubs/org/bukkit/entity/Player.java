// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName, boolean op) implements CommandSender {

	public String getDisplayName() {
		return getName;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(getName + " <- " + message);
	}
}
