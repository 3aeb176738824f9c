// Stand-in for the server's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

import lombok.*;

@Value
public class FileConfiguration {
	Map<String, Object> values;

	/**
	 * The path is one flat key; Bukkit splits it at dots.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		return new ArrayList<>((List<String>) values.getOrDefault(path, new ArrayList<>()));
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}
}
