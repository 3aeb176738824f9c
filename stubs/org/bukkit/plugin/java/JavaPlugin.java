// Stand-in for the server's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;

import lombok.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.*;

public abstract class JavaPlugin {
	@Setter
	private File dataFolder;
	private FileConfiguration config;

	public void onEnable() {
	}

	/**
	 * Adds no defaults from the plugin's own config.yml, unlike Bukkit.
	 */
	@SneakyThrows
	public FileConfiguration getConfig() {
		if (config == null) {
			File file = new File(dataFolder, "config.yml");
			config = new FileConfiguration(file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new LinkedHashMap<>());
		}
		return config;
	}

	@SneakyThrows
	public void saveConfig() {
		dataFolder.mkdirs();
		Files.write(new File(dataFolder, "config.yml").toPath(), new Yaml().dump(getConfig().getValues()).getBytes(StandardCharsets.UTF_8));
	}
}
