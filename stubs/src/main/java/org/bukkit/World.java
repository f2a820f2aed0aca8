// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Entity;

public interface World {
    String getName();
    void playSound(Location location, Sound sound, float volume, float pitch);
    void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra);
    <T extends Entity> T spawn(Location location, Class<T> clazz);
}
