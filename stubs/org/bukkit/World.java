// Stand-in for the server's World.
package org.bukkit;

import java.util.*;

import lombok.*;
import org.bukkit.block.*;

@RequiredArgsConstructor
public class World {
	final String name;
	private final Map<String, Block> blocks = new HashMap<>();

	/**
	 * Keys by exact coordinates; Bukkit rounds down to block coordinates.
	 */
	public Block getBlockAt(Location location) {
		return blocks.computeIfAbsent(location.toString(), place -> new Block(location.clone()));
	}
}
