// Stand-in for the server's BlockFace.
package org.bukkit.block;

import lombok.*;

@Getter
@AllArgsConstructor
public enum BlockFace {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int modX, modY, modZ;
}
