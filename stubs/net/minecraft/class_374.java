// Stand-in for Minecraft's toast manager: holds the toasts added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_374 {
    public final List<class_368> toasts = new ArrayList<>();
    /** The game's notification display time option. */
    public double multiplier = 1.0;

    public double method_48221() { return multiplier; }

    /**
     * There is no slot limit or queue, unlike the game.
     */
    public void method_1999(class_368 toast) { toasts.add(toast); }
}
