/*
 * Keeps the YAML config at plugins/ClearChat/config.yml: loadConfig creates the folder and file
 * with default message lines, and each instance loads the file into cfg when constructed.
 */
package de.obsavel.clearchat.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

		public File configFile = new File("plugins//ClearChat//config.yml");
		public YamlConfiguration cfg = YamlConfiguration.loadConfiguration(configFile);

		
		public static void loadConfig() {
			File file = new File("plugins//ClearChat//config.yml");
			File ordner = new File("plugins//ClearChat");
			
			if(!ordner.exists()) {
				ordner.mkdirs();
			}
			
			// Defaults are written only when the file is new, so an existing file keeps its own
			// lines.
			if(!file.exists()) {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			
				YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				
				cfg.addDefault("ClearChat.Grund.1", "&8» &7Der Chat wurde gelöscht&c!");
				cfg.addDefault("ClearChat.Grund.2", "&8» &7Von &e%NAME%");
				cfg.addDefault("ClearChat.Grund.3", "&8» &7Grund: &e%GRUND%");
				
				cfg.addDefault("ClearChat.OhneGrund.1", "&8» &7Der Chat wurde gelöscht&c!");
				cfg.addDefault("ClearChat.OhneGrund.2", "&8» &7Von &e%NAME%");
				cfg.addDefault("ClearChat.OhneGrund.3", "&8» &7Grund: &cEs wurde kein Grund angegeben!");
				
				// Makes save write the defaults into the file instead of keeping them only in
				// memory.
				cfg.options().copyDefaults(true);
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		}
}
