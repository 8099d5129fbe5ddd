// Stand-in for Minecraft's draw context: records each draw call in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_332 {
    public final List<String> calls = new ArrayList<>();

    /**
     * Only records each call: nothing is drawn and no transform or clipping applies, unlike the
     * game's DrawContext.
     */
    private void add(String what, int x, int y, int argb) {
        calls.add(String.format("%s @%d,%d #%08X", what, x, y, argb));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) { add("fill to " + x2 + "," + y2, x1, y1, argb); }

    public void method_73198(int x, int y, int w, int h, int argb) { add("outline " + w + "x" + h, x, y, argb); }

    public void method_51427(class_1799 stack, int x, int y) { calls.add("item " + stack.item() + " @" + x + "," + y); }

    public void method_27535(class_327 tr, class_2561 text, int x, int y, int argb) { method_51439(tr, text, x, y, argb, true); }

    public void method_51439(class_327 tr, class_2561 text, int x, int y, int argb, boolean shadow) { text(text, x, y, argb, shadow); }

    public void method_51430(class_327 tr, class_5481 line, int x, int y, int argb, boolean shadow) { text(line.text(), x, y, argb, shadow); }

    private void text(Object text, int x, int y, int argb, boolean shadow) {
        add("text " + text + (shadow ? " (shadow)" : ""), x, y, argb);
    }
}
