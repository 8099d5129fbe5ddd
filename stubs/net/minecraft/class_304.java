// Stand-in for Minecraft's key binding: counts presses and hands them out one at a time.
package net.minecraft;

public final class class_304 {
    public final String name;
    public final int keyCode;
    public final class_11900 category;
    /** Presses not yet taken: the host adds them. */
    public int presses;

    public class_304(String name, int keyCode, class_11900 category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
    }
}
