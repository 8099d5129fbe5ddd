// Stand-in for the Fabric API's HUD element registry: keeps the elements, in order, for the host.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class HudElementRegistry {
    private HudElementRegistry() {}

    public static final List<Entry> ELEMENTS = new ArrayList<>();

    public static void attachElementAfter(class_2960 after, class_2960 id, BiConsumer<class_332, class_9779> element) {
        ELEMENTS.add(new Entry(after, id, element));
    }

    public record Entry(class_2960 after, class_2960 id, BiConsumer<class_332, class_9779> element) {}
}
