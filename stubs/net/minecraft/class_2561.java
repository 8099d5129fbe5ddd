// Stand-in for Minecraft's text: a translation key and its arguments.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * toString gives the shown text, unlike the game's Text, whose toString is a debug form.
 */
public record class_2561(String key, Object... args) {
    /** Entries of the loaded mods' lang files, filled by the loader. */
    public static final Map<String, String> LANG = new HashMap<>();

    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }

    public static class_2561 method_43471(String key) { return new class_2561(key); }

    /** The shown text: the lang entry with %s filled, or the key itself where none exists. */
    @Override
    public String toString() { return String.format(LANG.getOrDefault(key, key), args); }
}
