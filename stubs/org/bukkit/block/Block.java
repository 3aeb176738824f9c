// Stand-in for the server's Block.
package org.bukkit.block;

import lombok.*;
import org.bukkit.*;
import org.bukkit.inventory.*;

@RequiredArgsConstructor
public class Block {
	private final Location location;
	private final Inventory inventory = new Inventory();
	@Getter
	@Setter
	private Material type = Material.AIR;
	@Getter
	@Setter
	private byte data;

	public Location getLocation() {
		return location.clone();
	}

	/**
	 * Always a Dispenser state; Bukkit's state matches the block type.
	 */
	public Dispenser getState() {
		return new Dispenser(new org.bukkit.material.Dispenser(data), inventory);
	}
}
