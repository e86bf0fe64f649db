// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;

/**
 * Concrete in this stub, whereas Bukkit's JavaPlugin is abstract.
 */
public class JavaPlugin {
	public Server getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
