// Minecraft server stand-in.
package net.minecraft.server.v1_16_R1;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    public final Map<Integer, Object> values = new HashMap<>();

    /**
     * Only stores by slot; no change syncing.
     */
    public <T> void set(DataWatcherObject<T> object, T value) { values.put(object.slot, value); }
}
