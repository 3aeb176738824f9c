// Stand-in for the server's PluginManager.
package org.bukkit.plugin;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import lombok.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Enables at once and drops earlier listeners; Bukkit's loadPlugin takes a jar and only loads
	 * it.
	 */
	@SneakyThrows
	public JavaPlugin loadPlugin(File pluginsFolder) {
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(pluginsFolder, description.get("name")));
		listeners.clear();
		plugin.onEnable();
		return plugin;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Ignores handler priority, unlike Bukkit.
	 */
	@SneakyThrows
	public void callEvent(Event event) {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}
}
