// Minecraft server stand-in.
package net.minecraft.server.v1_16_R1;

public class DataWatcherObject<T> {
    final int slot;

    /**
     * Serializer ignored here.
     */
    public DataWatcherObject(int slot, DataWatcherSerializer<T> serializer) { this.slot = slot; }
}
