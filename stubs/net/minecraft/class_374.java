// Stand-in for Minecraft's toast manager: holds the toasts added, updates and draws them each frame.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_374 {
    public final List<class_368> toasts = new ArrayList<>();
    /** The game's notification display time option. */
    public double multiplier = 1.0;

    public double method_48221() { return multiplier; }

    public void method_1999(class_368 toast) { toasts.add(toast); }

    /** Updates each toast, drops those that hide and draws the rest. */
    void render(class_332 ctx, class_327 tr, long time) {
        toasts.removeIf(t -> {
            t.method_61989(this, time);
            return t.method_61988() == class_368.class_369.field_2209;
        });
        toasts.forEach(t -> t.method_1986(ctx, tr, time));
    }
}
