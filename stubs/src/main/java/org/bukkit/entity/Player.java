// Stand-in for the Bukkit API: a player who keeps the messages sent to it; an op has every permission.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	public final List<String> messages = new ArrayList<>();
	public boolean op;

	public Player(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public boolean hasPermission(String name) {
		return op;
	}

	public String getName() {
		return name;
	}
}
