// Stand-in for the server's Dispenser.
package org.bukkit.material;

import lombok.*;
import org.bukkit.block.*;

@AllArgsConstructor
public class Dispenser {
	private final byte data;

	public BlockFace getFacing() {
		return BlockFace.values()[data & 7];
	}
}
