// Stand-in for the server's Location.
package org.bukkit;

import lombok.*;

@AllArgsConstructor
public class Location {
	@Getter
	private final World world;
	private double x, y, z;

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z);
	}

	/**
	 * Shorter than Bukkit's Location text; World keys its blocks by this text.
	 */
	@Override
	public String toString() {
		return world.name + "(" + x + ", " + y + ", " + z + ")";
	}
}
