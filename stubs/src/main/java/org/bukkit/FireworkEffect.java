// Bukkit API stand-in.
package org.bukkit;

public final class FireworkEffect {
    public enum Type { BURST }

    private Color color;
    private Type type;

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private final FireworkEffect effect = new FireworkEffect();

        public Builder withColor(Color color) { effect.color = color; return this; }
        public Builder with(Type type) { effect.type = type; return this; }
        /**
         * No color check, unlike Bukkit; same object each call.
         */
        public FireworkEffect build() { return effect; }
    }
}
