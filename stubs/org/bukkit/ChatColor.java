// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only four of Bukkit's many color and format constants exist in this stub.
	 */
	AQUA, DARK_AQUA, YELLOW, BOLD;

	public String toString() {
		return "\u00a7" + "b3el".charAt(ordinal());
	}
}
