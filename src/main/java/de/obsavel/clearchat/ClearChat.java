/*
 * Clears chat for every online player on /cc by sending 150 blank lines to each, then broadcasts a
 * three-line notice from the config naming the sender. When arguments are given they are joined
 * into a reason and the config's Grund lines are used, otherwise the OhneGrund lines. Senders
 * without the ClearChat.cc permission get only a denial message.
 */
package de.obsavel.clearchat;

import de.obsavel.clearchat.manager.ConfigManager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ClearChat extends JavaPlugin {

	public void onEnable() {
		ConfigManager.loadConfig();
		// Both commands use onCommand as their executor, but only the command named cc is acted on
		// there; getCommand returns null if a name is missing from plugin.yml.
		getCommand("cc").setExecutor(this);
		getCommand("clearchat").setExecutor(this);
	}

	public void onDisable() {
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		ConfigManager cm = new ConfigManager();
		
		// Every argument is followed by one space, so args ["spam", "links"] give "spam links "
		// with a trailing space, and no arguments give an empty builder.
		StringBuilder grund = new StringBuilder();
		for(int i = 0; i < args.length; i++) {
			grund.append(args[i]).append(" ");	
		}
		
		if(cmd.getName().equalsIgnoreCase("cc")) {
			if(sender.hasPermission("ClearChat.cc")) {
				if(args.length > 0) {
					// push the old messages out of view with blank lines
					for(int i = 0; i < 150; i++) {
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.sendMessage("");
						}
					}

					for(Player all : Bukkit.getOnlinePlayers()) {
						all.sendMessage("");
						// Placeholders and the [>>], [|] and [.] tokens are replaced before &
						// colour codes are translated.
						all.sendMessage(ChatColor.translateAlternateColorCodes('&', cm.cfg.getString("ClearChat.Grund.1").replace("%NAME%", sender.getName()).replace("%GRUND%", grund).replace("[>>]", "»").replace("[|]", "┃").replace("[.]", "●")));
						all.sendMessage(ChatColor.translateAlternateColorCodes('&', cm.cfg.getString("ClearChat.Grund.2").replace("%NAME%", sender.getName()).replace("%GRUND%", grund).replace("[>>]", "»").replace("[|]", "┃").replace("[.]", "●")));
						all.sendMessage(ChatColor.translateAlternateColorCodes('&', cm.cfg.getString("ClearChat.Grund.3").replace("%NAME%", sender.getName()).replace("%GRUND%", grund).replace("[>>]", "»").replace("[|]", "┃").replace("[.]", "●")));
						all.sendMessage("");
					}
				} else {
					// push the old messages out of view with blank lines
					for(int i = 0; i < 150; i++) {
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.sendMessage("");
						}
					}

					for(Player all : Bukkit.getOnlinePlayers()) {
						all.sendMessage("");
						all.sendMessage(ChatColor.translateAlternateColorCodes('&', cm.cfg.getString("ClearChat.OhneGrund.1").replace("%NAME%", sender.getName()).replace("[>>]", "»").replace("[|]", "┃").replace("[.]", "●")));
						all.sendMessage(ChatColor.translateAlternateColorCodes('&', cm.cfg.getString("ClearChat.OhneGrund.2").replace("%NAME%", sender.getName()).replace("[>>]", "»").replace("[|]", "┃").replace("[.]", "●")));
						all.sendMessage(ChatColor.translateAlternateColorCodes('&', cm.cfg.getString("ClearChat.OhneGrund.3").replace("%NAME%", sender.getName()).replace("[>>]", "»").replace("[|]", "┃").replace("[.]", "●")));
						all.sendMessage("");
					}
				}
			} else {
				// The denial goes only to the sender, and no chat is cleared.
				sender.sendMessage("§8");
				sender.sendMessage("§6ClearChat §8» §7Du hast §ckeine Rechte §7zu dem Befehl §8[§c/cc§8]");
				sender.sendMessage("§8");
			}
		}
		
		// Returning true on every path stops Bukkit from printing the command's usage text.
		return true;
	}
}
