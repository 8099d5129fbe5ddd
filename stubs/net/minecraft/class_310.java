// Stand-in for the Minecraft client: a player, a world, and what the game shows and plays.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;

public final class class_310 {
    private static class_310 running;

    public final Options field_1690 = new Options();
    public Player field_1724 = new Player();
    public final class_327 field_1772 = new class_327();
    public class_638 field_1687;
    private final DebugHud debugHud = new DebugHud();
    private final class_374 toasts = new class_374();
    private final Sounds sounds = new Sounds();
    /** Each sound played and each message shown, in order. */
    public final List<String> log = new ArrayList<>();

    public class_310(class_638 world) {
        field_1687 = world;
        // Each new client replaces the one method_1551 returns; the game has a single client.
        running = this;
    }

    public static class_310 method_1551() { return running; }

    public DebugHud method_53526() { return debugHud; }

    public class_374 method_1566() { return toasts; }

    public Sounds method_1483() { return sounds; }

    /** Ends a client tick: calls every END_CLIENT_TICK listener. */
    public void tick() { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.accept(this)); }

    /** Draws a frame at the game clock time (ms): the HUD elements, then each toast, dropping those that hide. */
    public class_332 frame(long time) {
        class_332 ctx = new class_332();
        HudElementRegistry.ELEMENTS.forEach(e -> e.element().accept(ctx, new class_9779()));
        toasts.toasts.removeIf(t -> {
            t.method_61989(toasts, time);
            return t.method_61988() == class_368.class_369.field_2209;
        });
        // Every toast draws at the context's origin with no slot offset, limit or slide animation,
        // unlike the game's toast manager.
        toasts.toasts.forEach(t -> t.method_1986(ctx, field_1772, time));
        return ctx;
    }

    public static final class Options {
        public boolean field_1842;
    }

    public static final class DebugHud {
        public boolean shown;

        public boolean method_53536() { return shown; }
    }

    public final class Player {
        public void method_7353(class_2561 message, boolean actionBar) {
            log.add((actionBar ? "action bar: " : "chat: ") + message);
        }
    }

    public final class Sounds {
        public void method_4873(class_1109 sound) {
            log.add("sound " + sound.sound().name() + " pitch " + sound.pitch() + " volume " + sound.volume());
        }
    }
}
