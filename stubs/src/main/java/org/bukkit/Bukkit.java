// Stand-in for the Bukkit server: loads the plug-in from plugin.yml and runs the lines typed on standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	static final Map<String, Player> players = new LinkedHashMap<>();
	private static JavaPlugin plugin;
	private static final CommandSender console = new CommandSender("CONSOLE");

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void load() throws Exception {
		Configuration yml = ConfigurationProvider.getProvider(YamlConfiguration.class).load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		players.clear();
		console.op = true;
		plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
		for(String name : yml.getSection("commands").getKeys()) {
			Command cmd = new Command(name);
			plugin.commands.put(name.toLowerCase(), cmd);
			for(String alias : yml.getStringList("commands." + name + ".aliases")) {
				plugin.commands.put(alias.toLowerCase(), cmd);
			}
		}
		plugin.onEnable();
	}

	public static void run(String line) {
		String[] words = line.split(" ");
		if(words[0].equals("join")) {
			players.put(words[1], new Player(words[1]));
		} else if(words[0].equals("op")) {
			players.get(words[1]).op = true;
		} else {
			String label = words[1].substring(1);
			// The result of execute is dropped, so a false return shows no usage text, unlike
			// Bukkit, which sends the command's usage message.
			plugin.getCommand(label).execute(words[0].equals("CONSOLE") ? console : players.get(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		load();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			run(in.nextLine());
			for(Player p : players.values()) {
				for(String message : p.messages) {
					System.out.println("[" + p.getName() + "] " + message);
				}
				p.messages.clear();
			}
		}
		plugin.onDisable();
	}
}
