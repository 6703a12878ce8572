// Stand-in for the Bukkit API: YAML under dotted paths, handed on to BungeeCord's config library.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;

public class YamlConfiguration {

	private static final ConfigurationProvider YAML = ConfigurationProvider.getProvider(net.md_5.bungee.config.YamlConfiguration.class);
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private Configuration values = new Configuration();
	private boolean copyDefaults;

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			cfg.values = YAML.load(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cfg;
	}

	public String getString(String path) {
		Object value = values.get(path, defaults.get(path));
		return value == null ? null : value.toString();
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/**
	 * Returns the configuration itself, not a separate options object as in Bukkit, so
	 * copyDefaults is set directly on it.
	 */
	public YamlConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void save(File file) throws IOException {
		if(copyDefaults) {
			defaults.forEach((path, value) -> {
				if(!values.contains(path)) {
					values.set(path, value);
				}
			});
		}
		YAML.save(values, file);
	}
}
