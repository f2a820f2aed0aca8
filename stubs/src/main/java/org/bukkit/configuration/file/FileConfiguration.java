// Bukkit API stand-in: settings read by SnakeYAML.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values;

    /**
     * Keys are looked up flat; Bukkit resolves dotted paths.
     */
    public FileConfiguration(Map<String, Object> values) { this.values = values; }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) { return (List<String>) values.getOrDefault(path, new ArrayList<>()); }

    /**
     * Casts, where Bukkit converts with toString.
     */
    public String getString(String path) { return (String) values.get(path); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
    public int getInt(String path) { return values.get(path) instanceof Number ? ((Number) values.get(path)).intValue() : 0; }
}
