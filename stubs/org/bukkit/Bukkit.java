// Stand-in for the server's Bukkit.
package org.bukkit;

import java.util.*;

import lombok.*;
import org.bukkit.plugin.*;

public final class Bukkit {
	@Getter
	private static final PluginManager pluginManager = new PluginManager();
	public static final List<Runnable> NEXT_TICK = new ArrayList<>();

	/**
	 * Runs queued tasks only when called; the server ticks by itself.
	 */
	public static void tick() {
		List<Runnable> due = new ArrayList<>(NEXT_TICK);
		NEXT_TICK.clear();
		due.forEach(Runnable::run);
	}
}
