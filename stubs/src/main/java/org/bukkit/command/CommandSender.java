// Stand-in for the Bukkit API: keeps the messages sent; an op has every permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	private final String name;
	public final List<String> messages = new ArrayList<>();
	public boolean op;

	public CommandSender(String name) {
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
