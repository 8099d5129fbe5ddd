package io.github.beldezo.duskbell;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_374;
import net.minecraft.class_5481;

/** A compact dusk/nightfall toast: dark card with an outline, an accent stripe, an item icon, a
 * title and a one-line subtitle. Shown for about 6 s, scaled by the toast display time multiplier. */
final class NightToast implements class_368 {
    private static final int WIDTH = 176;
    private static final long SHOW_MS = 6000L;

    private final class_2561 title;
    private final class_2561 hint;
    private final int accent;
    private final class_1799 icon;
    /**
     * -1 means not yet shown. The first update records its time as the start, so the duration
     * counts from first display, not from creation.
     */
    private long startTime = -1L;
    private class_368.class_369 visibility = class_368.class_369.field_2210;

    NightToast(class_2561 title, class_2561 hint, int accent, class_1799 icon) {
        this.title = title;
        this.hint = hint;
        this.accent = accent;
        this.icon = icon;
    }

    static NightToast warning() {
        return new NightToast(class_2561.method_43471("duskbell.warn.title"),
                class_2561.method_43471("duskbell.warn.subtitle"), 0xFFFFAA00,
                new class_1799(class_1802.field_16315));
    }

    static NightToast nightfall() {
        return new NightToast(class_2561.method_43471("duskbell.night.title"),
                class_2561.method_43471("duskbell.night.subtitle"), 0xFFFF5555,
                new class_1799(class_1802.field_8470));
    }

    @Override public int method_29049() { return WIDTH; }
    /**
     * A 32 px height fits the icon at y=8, the title at y=7 and the subtitle at y=18.
     */
    @Override public int method_29050() { return 32; }
    @Override public class_368.class_369 method_61988() { return visibility; }

    @Override
    public void method_61989(class_374 manager, long time) {
        if (startTime < 0) startTime = time;
        double mult = manager.method_48221();
        // Duration scales with the manager's multiplier, e.g. 6000 ms at 1.0 becomes 9000 ms at
        // 1.5.
        visibility = (time - startTime) < SHOW_MS * mult ? class_368.class_369.field_2210 : class_368.class_369.field_2209;
    }

    @Override
    public void method_1986(class_332 ctx, class_327 tr, long time) {
        int w = method_29049(), h = method_29050();
        ctx.method_25294(0, 0, w, h, 0xE8121218);        // translucent dark card over the game
        ctx.method_73198(0, 0, w, h, 0xFF2C2C36);        // outline
        // The 3 px stripe sits inside the outline's left edge and uses the same accent as the
        // title.
        ctx.method_25294(0, 0, 3, h, accent);            // accent stripe
        ctx.method_51427(icon, 8, 8);                    // icon at the left edge
        ctx.method_51439(tr, title, 30, 7, accent, false); // title in accent colour
        // The subtitle wraps to the width right of the icon (176 - 36 = 140 px), and only the
        // first line is kept. If wrapping yields no lines, no subtitle is drawn.
        class_5481 line = tr.method_1728(hint, w - 36).stream()
                .findFirst().orElse(null);               // one-line subtitle
        if (line != null) ctx.method_51430(tr, line, 30, 18, 0xFFC8C8D0, false);
    }
}
