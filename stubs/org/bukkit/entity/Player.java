// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;

public class Player extends LivingEntity {
	private final String name;
	private final List<String> permissions;
	public boolean onGround = true;

	public Player(String name, Location location, String... permissions) {
		super(location);
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Matches only the listed names, ignoring operator status and defaults, unlike Bukkit.
		return permissions.contains(permission);
	}

	public boolean isOnGround() {
		return onGround;
	}

	public void sendMessage(String message) {
		System.out.println(name + " < " + message);
	}
}
