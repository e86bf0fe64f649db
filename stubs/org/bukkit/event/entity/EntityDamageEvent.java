// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent {
	private final Entity entity;
	/**
	 * A public field here, whereas Bukkit keeps it private and reads it through isCancelled.
	 */
	public boolean cancelled;

	public EntityDamageEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
