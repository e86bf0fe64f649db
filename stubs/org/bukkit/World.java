// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

public class World {
	private final Map<List<Double>, Block> blocks = new HashMap<List<Double>, Block>();

	public Block getBlockAt(Location location) {
		// Keys blocks on the exact double coordinates, not on floored block coordinates as Bukkit
		// does.
		return blocks.computeIfAbsent(Arrays.asList(location.x, location.y, location.z), key -> new Block());
	}

	public static class Block {
		public Material type = Material.AIR;

		public void setType(Material type) {
			this.type = type;
		}
	}
}
