// Stand-in for Minecraft's items.
package net.minecraft;

public final class class_1802 {
    private class_1802() {}

    /**
     * Items here are plain strings, not the game's Item objects.
     */
    public static final String field_16315 = "field_16315";
    public static final String field_8470 = "field_8470";
}
