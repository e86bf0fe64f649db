// Bukkit API stand-in.
package org.bukkit.entity;

/**
 * Bukkit's Snowball is an interface; here the shooter is set only by the constructor.
 */
public class Snowball extends Entity {
	private final LivingEntity shooter;

	public Snowball(LivingEntity shooter) {
		super(shooter.getLocation());
		this.shooter = shooter;
	}

	public LivingEntity getShooter() {
		return shooter;
	}
}
