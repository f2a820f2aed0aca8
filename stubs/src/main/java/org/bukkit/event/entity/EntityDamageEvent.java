// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
    public enum DamageCause { PROJECTILE, FALL }

    private final DamageCause cause;

    /**
     * Damage amount omitted here.
     */
    public EntityDamageEvent(Entity entity, DamageCause cause) { super(entity); this.cause = cause; }
    public DamageCause getCause() { return cause; }
}
