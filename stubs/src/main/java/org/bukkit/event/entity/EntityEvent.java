// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Concrete and outside any event hierarchy in this stub, unlike Bukkit's abstract EntityEvent,
 * which extends Event.
 */
public class EntityEvent {
    private final Entity entity;

    public EntityEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
}
