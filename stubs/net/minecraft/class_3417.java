// Stand-in for Minecraft's sound events.
package net.minecraft;

public record class_3417(String name) {
    public static final class_3417 field_17265 = new class_3417("chime");
}
