// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ProjectileHitEvent extends EntityEvent {
    /**
     * This stub accepts any Entity, unlike Bukkit, whose constructor takes a Projectile.
     */
    public ProjectileHitEvent(Entity entity) { super(entity); }
}
