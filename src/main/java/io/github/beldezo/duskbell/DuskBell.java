package io.github.beldezo.duskbell;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_638;

public class DuskBell implements ClientModInitializer {
    public static final String MOD_ID = "duskbell";

    // ---- vanilla timeline (day time, 24000-tick days) ----
    static final long DAY = 24000L;
    static final long DUSK = 13000L;    // night falls at 13000
    static final long DAWN = 23000L;    // night ends at 23000
    static final long WARN_BEFORE = 1200L;  // pre-dusk warning window (60 s @ 20tps)
    static final long SHOW_BEFORE = 6000L;  // auto mode starts showing at 300 s

    enum Mode { AUTO, ALWAYS, OFF }
    static Mode mode = Mode.AUTO;

    static class_304 toggleKey;

    // ---- live state, refreshed every client tick ----
    static boolean active;              // a world is loaded and day/night cycle runs
    static boolean night;               // it is currently night
    static long ticksLeft;              // ticks until dusk, or until dawn at night
    static float tickRate = 20f;        // current tick rate, to convert ticks to seconds

    // stall detection -> don't keep showing a countdown while the clock is stopped
    private static long lastTime = Long.MIN_VALUE;
    private static int frozenTicks;

    // one-shot notification per in-world day
    private static long warnedDay = Long.MIN_VALUE;
    private static long nightDay = Long.MIN_VALUE;
    private static class_638 lastWorld;

    @Override
    public void onInitializeClient() {
        class_304.class_11900 category = class_304.class_11900.method_74698(
                class_2960.method_60655(MOD_ID, "main"));
        toggleKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.duskbell.toggle", 78 /* N */, category));

        ClientTickEvents.END_CLIENT_TICK.register(DuskBell::tick);
        HudElementRegistry.attachElementAfter(
                VanillaHudElements.BOSS_BAR, class_2960.method_60655(MOD_ID, "timer"), NightHud::render);
        Config.load();
    }

    private static void tick(class_310 client) {
        while (toggleKey.method_1436()) {
            // Each press steps AUTO -> ALWAYS -> OFF -> AUTO and is written to the config straight
            // away.
            mode = Mode.values()[(mode.ordinal() + 1) % Mode.values().length];
            Config.save();
            if (client.field_1724 != null) {
                client.field_1724.method_7353(
                        class_2561.method_43471("duskbell.mode." + mode.name().toLowerCase()), true);
            }
        }

        class_638 world = client.field_1687;
        // Clearing lastWorld here means the next world seen always resets the stall counters, even
        // if the same object returns.
        if (world == null || client.field_1724 == null) {
            active = false;
            lastWorld = null;
            return;
        }
        if (world != lastWorld) {   // fresh world -> reset stall state
            lastWorld = world;
            lastTime = Long.MIN_VALUE;
            frozenTicks = 0;
        }

        if (world.method_8597().comp_5219()) {  // no day cycle in this dimension -> never render
            active = false;
            return;
        }

        long time = world.method_8532();
        if (time == lastTime) {
            // clock stopped: after 40 unchanged ticks hide the timer until time moves again
            if (++frozenTicks > 40) { active = false; return; }
        } else {
            frozenTicks = 0;
        }
        lastTime = time;

        // Clamped to at least 1 so format never divides by zero or by a near-zero rate.
        tickRate = Math.max(1f, world.method_54719().method_54748());

        long t = Math.floorMod(time, DAY);
        // floorDiv pairs with floorMod, so dayIndex and t stay consistent for negative time
        // values.
        long dayIndex = Math.floorDiv(time, DAY);
        // Night is the half-open range [13000, 23000), so t == DAWN already counts as day.
        night = t >= DUSK && t < DAWN;
        // By day, floorMod also covers the stretch after dawn. For example, t=23500 gives
        // (13000-23500) mod 24000 = 13500 ticks to dusk.
        ticksLeft = night ? DAWN - t : Math.floorMod(DUSK - t, DAY);
        active = true;

        // one "dusk soon" cue and one "nightfall" cue per day: a toast plus a chime
        if (!night && ticksLeft <= WARN_BEFORE && ticksLeft > WARN_BEFORE - 100L && warnedDay != dayIndex) {
            warnedDay = dayIndex;
            client.method_1566().method_1999(NightToast.warning());
            client.method_1483().method_4873(class_1109.method_4757(class_3417.field_17265, 1.0f, 1.0f));
        }
        // This only fires within the first 40 ticks of night, so arriving mid-night or after a
        // large time jump gives no nightfall cue.
        if (night && (t - DUSK) < 40L && nightDay != dayIndex) {
            nightDay = dayIndex;
            client.method_1566().method_1999(NightToast.nightfall());
            client.method_1483().method_4873(class_1109.method_4757(class_3417.field_17265, 0.6f, 0.8f));
        }
    }

    /** ticks -> m:ss at the current tick rate */
    static String format(long ticks) {
        // Rounds up, so 0:00 appears only at zero ticks. For example, 1201 ticks at 20 tps is
        // 60.05 s, which shows as 1:01.
        long sec = (long) Math.ceil(ticks / tickRate);
        return (sec / 60) + ":" + String.format("%02d", sec % 60);
    }
}
