// CraftBukkit stand-in.
package org.bukkit.craftbukkit.v1_16_R1.entity;

import net.minecraft.server.v1_16_R1.EntityPlayer;
import org.bukkit.entity.Player;

/**
 * Abstract here, concrete in CraftBukkit.
 */
public abstract class CraftPlayer implements Player {
    public abstract EntityPlayer getHandle();
}
