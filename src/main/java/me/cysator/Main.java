/*
 * Runs a Bukkit plugin that lets permitted players switch a private staff chat on and off. On
 * enable it registers itself for chat events, writes the default config and caches
 * colour-translated messages. The /staffchat command adds or removes the player from the shared
 * in-memory list, or reloads the config and messages. The chat handler cancels normal chat for
 * listed players and sends the formatted line to everyone on that list.
 */
package me.cysator;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Prefix and messages with '&' turned into '§' colour codes, refreshed only by loadMessages.
	 */
	String pr, reload, noperm, joinchat, leavechat, invargs;

	/**
	 * Membership decides whose chat is diverted, and each member receives every staff message.
	 */
	ArrayList<Player> staffchat = new ArrayList<Player>();

	public void onEnable() {

		Bukkit.getPluginManager().registerEvents(this, this);

		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		loadMessages();

		Bukkit.getConsoleSender().sendMessage("§3StaffChat plugin by §bExampleDev");
	}

	void loadMessages() {
		pr = getConfig().getString("Messages.Prefix").replace('&', '§');
		reload = getConfig().getString("Messages.ReloadConfig").replace('&', '§');
		noperm = getConfig().getString("Messages.NotPermission").replace('&', '§');
		joinchat = getConfig().getString("Messages.JoinStaffChat").replace('&', '§');
		leavechat = getConfig().getString("Messages.LeaveStaffChat").replace('&', '§');
		invargs = getConfig().getString("Messages.InvalidArguments").replace('&', '§');
	}

	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {

		// Senders that are not players, such as the console, get the no-permission message.
		if (!(sender instanceof Player)) {
			sender.sendMessage(pr + noperm);
			return true;
		}
		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("staffchat")) {
			if (p.hasPermission("staffchat.use")) {
				if (args.length == 0) {
					if (!staffchat.contains(p)) {
						staffchat.add(p);
						p.sendMessage(pr + joinchat);
					} else {
						staffchat.remove(p);
						p.sendMessage(pr + leavechat);
					}
				} else if (args[0].equalsIgnoreCase("on")) {
					// Removing first keeps "on" from adding a second entry, which would make the
					// chat loop send each message twice to that player.
					staffchat.remove(p);
					staffchat.add(p);
					p.sendMessage(pr + joinchat);
				} else if (args[0].equalsIgnoreCase("off")) {
					staffchat.remove(p);
					p.sendMessage(pr + leavechat);
				} else if (args[0].equalsIgnoreCase("reload")) {
					saveDefaultConfig();
					reloadConfig();
					loadMessages();
					p.sendMessage(pr + reload);
				} else {
					p.sendMessage(pr + invargs);
				}
			} else {
				p.sendMessage(pr + noperm);
			}
		}
		return true;
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// The format is read from config on each chat event, so a reload changes it even without
		// loadMessages. Placeholders are filled after colour translation, so an '&' typed in the
		// message stays literal.
		String format = getConfig().getString("StaffChatFormat").replace('&', '§')
				.replace("%player%", p.getName())
				.replace("%player_displayname%", p.getDisplayName())
				.replace("%message%", e.getMessage());
		if(staffchat.contains(p)) {
			e.setCancelled(true);
			for(Player scs : staffchat) {
				scs.sendMessage(format);
			}
		}
	}
}
