/*
 * Runs the ClearChat plug-in on the stub server and compares the full message list of each online
 * player. Every test starts from a deleted config and a fresh plug-in, with alice joined as op and
 * bob joined without it.
 */
package de.obsavel.clearchat;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class ClearChatTest {

	Path config = Path.of("plugins/ClearChat/config.yml");

	@Before
	public void start() throws Exception {
		// Deleting first makes the plug-in write its default config on load, so one test's edits
		// never reach the next.
		Files.deleteIfExists(config);
		Bukkit.load();
		Bukkit.run("join alice");
		Bukkit.run("op alice");
		Bukkit.run("join bob");
	}

	static List<String> cleared(String... notice) {
		// The 151 blank lines push old chat off screen. With three notice lines the Von line lands
		// at index 152, which consoleRunsCc reads.
		List<String> lines = new ArrayList<>(Collections.nCopies(151, ""));
		Collections.addAll(lines, notice);
		lines.add("");
		return lines;
	}

	static List<String> ohneGrund(String mark) {
		return cleared(mark + " §7Der Chat wurde gelöscht§c!", mark + " §7Von §ealice", mark + " §7Grund: §cEs wurde kein Grund angegeben!");
	}

	static void assertEveryoneGot(List<String> lines) {
		for(Player p : Bukkit.getOnlinePlayers()) {
			assertEquals(lines, p.messages);
		}
	}

	@Test
	public void enableLeavesAnExistingConfig() throws Exception {
		String edited = Files.readString(config).replace("Von", "By");
		Files.writeString(config, edited);
		Bukkit.load();
		assertEquals(edited, Files.readString(config));
	}

	@Test
	public void ccWithReasonShowsGrundLines() {
		Bukkit.run("alice /cc spam &alinks");
		// &a turns into §a, and each reason word is followed by a space, hence the trailing space.
		assertEveryoneGot(cleared("§8» §7Der Chat wurde gelöscht§c!", "§8» §7Von §ealice", "§8» §7Grund: §espam §alinks "));
	}

	@Test
	public void ccWithoutReasonShowsOhneGrundLines() {
		Bukkit.run("alice /cc");
		assertEveryoneGot(ohneGrund("§8»"));
	}

	@Test
	public void consoleRunsCc() {
		Bukkit.run("CONSOLE /cc");
		assertEquals("§8» §7Von §eCONSOLE", Bukkit.getOnlinePlayers().iterator().next().messages.get(152));
	}

	@Test
	public void clearchatRunsAsCc() {
		Bukkit.run("alice /clearchat");
		assertEveryoneGot(ohneGrund("§8»"));
	}

	@Test
	public void withoutPermissionOnlyTheSenderIsRefused() {
		Bukkit.run("bob /cc spam");
		List<Player> players = new ArrayList<>(Bukkit.getOnlinePlayers());
		// Players come back in join order. Index 0 is alice, who sees nothing, and index 1 is bob.
		assertEquals(List.of(), players.get(0).messages);
		assertEquals(List.of("§8", "§6ClearChat §8» §7Du hast §ckeine Rechte §7zu dem Befehl §8[§c/cc§8]", "§8"), players.get(1).messages);
	}

	@Test
	public void editedConfigAppliesOnNextCommand() throws Exception {
		// The file is changed without a reload, so this passes only if the plug-in rereads the
		// config on each command.
		Files.writeString(config, Files.readString(config).replace("&8»", "[>>] [|] [.]"));
		Bukkit.run("alice /cc");
		assertEveryoneGot(ohneGrund("» ┃ ●"));
	}
}
