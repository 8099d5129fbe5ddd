// Stand-in for Minecraft's text renderer: a plain fixed glyph width.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_327 {
    private static final int GLYPH = 6;

    /**
     * Every character counts as 6 pixels, unlike the game's font, whose glyphs differ in width.
     */
    public int method_27525(class_2561 text) { return text.toString().length() * GLYPH; }

    /** Wraps the shown text at spaces into lines no wider than width. */
    public List<class_5481> method_1728(class_2561 text, int width) {
        List<class_5481> lines = new ArrayList<>();
        String line = "";
        for (String word : text.toString().split(" ")) {
            String next = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && next.length() * GLYPH > width) {
                lines.add(new class_5481(line));
                next = word;
            }
            line = next;
        }
        if (!line.isEmpty()) lines.add(new class_5481(line));
        return lines;
    }
}
