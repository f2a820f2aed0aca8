// Minecraft server stand-in.
package net.minecraft.server.v1_16_R1;

public class DataWatcherRegistry {
    /**
     * Serializes nothing here.
     */
    public static final DataWatcherSerializer<Integer> b = new DataWatcherSerializer<Integer>() {};
}
