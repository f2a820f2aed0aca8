// Minecraft server stand-in.
package net.minecraft.server.v1_16_R1;

public class EntityPlayer {
    private final DataWatcher dataWatcher = new DataWatcher();

    public DataWatcher getDataWatcher() { return dataWatcher; }
}
