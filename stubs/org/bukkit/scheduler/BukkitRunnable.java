// Stand-in for the server's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.*;
import org.bukkit.plugin.java.*;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Ignores the delay; Bukkit waits that many ticks.
	 */
	public void runTaskLater(JavaPlugin plugin, long delay) {
		Bukkit.NEXT_TICK.add(this);
	}
}
