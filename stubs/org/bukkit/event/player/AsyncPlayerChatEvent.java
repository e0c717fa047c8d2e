// Bukkit stand-in
package org.bukkit.event.player;

import java.util.concurrent.atomic.AtomicBoolean;

import org.bukkit.entity.Player;

public record AsyncPlayerChatEvent(Player getPlayer, String getMessage, AtomicBoolean cancelled) {

	public void setCancelled(boolean cancel) {
		cancelled.set(cancel);
	}
}
