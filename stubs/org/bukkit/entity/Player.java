// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName, String getDisplayName, boolean op) implements CommandSender {

	public boolean hasPermission(String permission) {
		// Ignores the permission name and returns op, unlike Bukkit, which checks the named
		// permission.
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(getName + " <- " + message);
	}
}
