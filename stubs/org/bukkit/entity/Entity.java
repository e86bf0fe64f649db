// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
	private final Location location;

	public Entity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		// Returns the same instance each time, unlike Bukkit, which returns a copy.
		return location;
	}

	public World getWorld() {
		return location.world;
	}
}
