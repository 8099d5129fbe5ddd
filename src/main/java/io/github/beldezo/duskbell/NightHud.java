/*
 * Draws the countdown on each HUD frame from the statics that DuskBell.tick last stored and keeps
 * no state of its own. The mode, the night flag and the ticks left decide whether it shows and
 * pick its text and colour.
 */
package io.github.beldezo.duskbell;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/** Draws the day/night countdown in the top-left corner of the HUD. */
final class NightHud {
    private NightHud() {}

    static void render(class_332 ctx, class_9779 counter) {
        class_310 mc = class_310.method_1551();
        if (!DuskBell.active || mc.field_1690.field_1842 || mc.field_1724 == null) return;

        // stay out of the way while the debug overlay is shown
        if (mc.method_53526().method_53536()) return;

        switch (DuskBell.mode) {
            case OFF -> { return; }
            case AUTO -> {
                // In AUTO, daytime stays hidden until dusk is at most SHOW_BEFORE ticks away (6000
                // ticks, 300 s at 20 tps), while night always shows.
                if (!DuskBell.night && DuskBell.ticksLeft > DuskBell.SHOW_BEFORE) return;
            }
            default -> { }
        }

        class_2561 text;
        int color;
        if (DuskBell.night) {
            text = class_2561.method_43469("duskbell.until_dawn", DuskBell.format(DuskBell.ticksLeft));
            color = 0xFF8FB4FF;
        } else {
            text = class_2561.method_43469("duskbell.until_night", DuskBell.format(DuskBell.ticksLeft));
            color = warningColor(DuskBell.ticksLeft);
        }

        class_327 tr = mc.field_1772;
        int w = tr.method_27525(text);
        int x = 6, y = 6;
        // The box pads the text by 4 pixels on the left, 3 on the right, 3 above and 1 below the
        // 9-pixel line, with 0x90 alpha for translucency.
        ctx.method_25294(x - 4, y - 3, x + w + 3, y + 9 /* font line height */ + 1, 0x90000000);
        ctx.method_27535(tr, text, x, y, color);
    }

    private static int warningColor(long ticksLeft) {
        if (ticksLeft <= DuskBell.WARN_BEFORE) {
            // Within the last WARN_BEFORE ticks the colour alternates every 500 ms of wall-clock
            // time, so the blink speed does not depend on the tick rate.
            return (System.currentTimeMillis() / 500 % 2 == 0) ? 0xFFFF5555 : 0xFFFFAA55;
        }
        // For example, 2000 ticks left is above 1200 but within 3600, so it gets the middle
        // colour.
        if (ticksLeft <= DuskBell.WARN_BEFORE * 3) return 0xFFFFAA00;
        return 0xFFFFE066;
    }
}
