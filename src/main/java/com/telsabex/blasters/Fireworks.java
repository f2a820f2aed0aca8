/*
 * Spawns a firework entity at the given location, adds the single effect to its meta, sets that
 * meta back on it and detonates it at once.
 */
package com.telsabex.blasters;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class Fireworks {

    public void playFirework(World world, Location location, FireworkEffect effect) {
        Firework firework = world.spawn(location, Firework.class);
        FireworkMeta meta = firework.getFireworkMeta();
        meta.addEffect(effect);
        firework.setFireworkMeta(meta);
        firework.detonate();
    }
}
