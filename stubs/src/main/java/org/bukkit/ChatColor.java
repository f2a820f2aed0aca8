// Bukkit API stand-in.
package org.bukkit;

/**
 * Only GREEN is defined here.
 */
public enum ChatColor {
    GREEN('a');

    private final char code;
    ChatColor(char code) { this.code = code; }
    @Override public String toString() { return "\u00A7" + code; }
}
