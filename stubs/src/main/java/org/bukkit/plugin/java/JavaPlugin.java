// Stand-in for the Bukkit API: a plug-in's main class, holding its commands by name and alias.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {

	public final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
