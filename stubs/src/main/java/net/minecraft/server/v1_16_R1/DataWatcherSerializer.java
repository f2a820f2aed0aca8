// Minecraft server stand-in.
package net.minecraft.server.v1_16_R1;

public interface DataWatcherSerializer<T> {}
