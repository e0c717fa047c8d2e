// Bukkit stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Cancellation is read through the cancelled() array, not Bukkit's isCancelled().
 */
public record AsyncPlayerChatEvent(Player getPlayer, String getMessage, boolean[] cancelled) {

	public void setCancelled(boolean cancel) {
		cancelled[0] = cancel;
	}
}
