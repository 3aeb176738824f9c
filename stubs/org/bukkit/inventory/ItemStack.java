// Stand-in for the server's ItemStack.
package org.bukkit.inventory;

import lombok.*;
import org.bukkit.*;

@Getter
@Setter
@AllArgsConstructor
public class ItemStack {
	private final Material type;
	private int amount;
	private final short durability;

	/**
	 * Ignores item metadata, which Bukkit also compares.
	 */
	public boolean isSimilar(ItemStack item) {
		return type == item.type && durability == item.durability;
	}
}
