/*
 * Drives the mod through the stub host: a one-time setup saves a mode and launches the loader,
 * then each test moves the world clock, fires the end-of-tick listeners and checks DuskBell's
 * statics, a frame's draw calls, the client log and the saved file. World and client are fresh for
 * each test, but registrations and statics persist, so mode is reset to AUTO before each test.
 */
package io.github.beldezo.duskbell;

import static io.github.beldezo.duskbell.DuskBell.Mode.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class DuskBellTest {
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("duskbell.txt");
    static DuskBell.Mode loaded;
    /**
     * Not final, as one test swaps in a new world; building the client also makes it the one
     * method_1551 returns.
     */
    class_638 world = new class_638();
    final class_310 client = new class_310(world);

    @BeforeAll
    static void start() throws Exception {
        Files.writeString(FILE, "ALWAYS");
        // Run once only: each launch adds another tick listener, and the first test expects
        // exactly one.
        FabricLoader.launch();
        loaded = DuskBell.mode;
    }

    @BeforeEach
    void auto() { DuskBell.mode = AUTO; }

    void at(long time) {
        world.time = time;
        client.tick();
    }

    boolean activeAfter(int ticks) {
        for (int i = 0; i < ticks; i++) client.tick();
        return DuskBell.active;
    }

    String hud() {
        List<String> calls = client.frame(0).calls;
        // The HUD draws its backing fill and then its text, so index 1 is the text; no calls means
        // the timer is hidden.
        return calls.isEmpty() ? null : calls.get(1);
    }

    @Test
    void startRegistersKeyTickHandlerHudAndLoadsMode() {
        class_304 key = KeyBindingHelper.KEYS.get(0);
        assertEquals("key.duskbell.toggle 78 duskbell:main", key.name + " " + key.keyCode + " " + key.category.id());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
        HudElementRegistry.Entry hud = HudElementRegistry.ELEMENTS.get(0);
        assertEquals("minecraft:boss_bar duskbell:timer", hud.after() + " " + hud.id());
        assertEquals(ALWAYS, loaded);
    }

    @Test
    void tracksDayAndNightAtTheTickRate() {
        world.tickRate = 10;
        // Rows are time, night flag and ticks left: 23000 is day with 14000 ticks to the next
        // 13000 at 37000, and -11000 acts as 13000.
        long[][] cases = {{9000, 0, 4000}, {12999, 0, 1}, {13000, 1, 10000}, {23000, 0, 14000}, {23500, 0, 13500}, {-11000, 1, 10000}};
        for (long[] c : cases) {
            at(c[0]);
            assertEquals(c[1] + " " + c[2], (DuskBell.night ? 1 : 0) + " " + DuskBell.ticksLeft);
        }
        // At tick rate 10, 10000 ticks are 1000 seconds.
        assertEquals("16:40", DuskBell.format(DuskBell.ticksLeft));
    }

    @Test
    void inactiveWithoutWorldOrPlayerInFixedTimeAndWhenStalled() {
        client.field_1687 = null;
        assertFalse(activeAfter(1));
        client.field_1687 = world;
        client.field_1724 = null;
        assertFalse(activeAfter(1));
        client.field_1724 = client.new Player();
        world.fixedTime = true;
        assertFalse(activeAfter(1));
        world.fixedTime = false;
        // The clock never moved, yet 41 ticks still report active; one more tick does not.
        assertTrue(activeAfter(41));
        assertFalse(activeAfter(1));
        at(1);
        assertTrue(activeAfter(40));
        // The new world also stands at time 1, where one more tick on the old world would count as
        // stalled, so staying active shows that a world change restarts the count.
        client.field_1687 = world = new class_638();
        at(1);
        assertTrue(DuskBell.active);
    }

    @Test
    void hudCountsDownInColour() {
        at(9399);
        // 3601 ticks at 20 per second are 180.05 seconds, shown as 3:01, so seconds round up; 13
        // characters at 6 pixels end at x 84, and the box ends at 87.
        assertEquals(List.of("fill to 87,16 @2,3 #90000000", "text Night in 3:01 (shadow) @6,6 #FFFFE066"), client.frame(0).calls);
        at(9400);
        assertTrue(hud().endsWith("#FFFFAA00"));
        at(11900);
        assertTrue(hud().matches(".*#FF(FF5555|FFAA55)"));
        at(14000);
        assertEquals("text Dawn in 7:30 (shadow) @6,6 #FF8FB4FF", hud());
    }

    @Test
    void modeAndOverlaysDecideVisibility() {
        // AUTO shows the timer from 6000 ticks, five minutes, before dusk.
        at(6999);
        assertNull(hud());
        at(7000);
        assertNotNull(hud());
        at(20000);
        assertNotNull(hud());
        DuskBell.mode = OFF;
        assertNull(hud());
        DuskBell.mode = ALWAYS;
        at(1000);
        assertNotNull(hud());
        client.field_1690.field_1842 = true;
        assertNull(hud());
        client.field_1690.field_1842 = false;
        client.method_53526().shown = true;
        assertNull(hud());
    }

    @Test
    void toggleKeyCyclesSavesAndShowsMode() throws Exception {
        class_304 key = KeyBindingHelper.KEYS.get(0);
        key.presses = 1;
        at(0);
        assertEquals("ALWAYS", Files.readString(FILE));
        // Both presses are taken in one tick, ALWAYS to OFF to AUTO, each with its own action-bar
        // message.
        key.presses = 2;
        at(1);
        assertEquals("AUTO", Files.readString(FILE));
        assertEquals("[action bar: Night timer: always, action bar: Night timer: off, action bar: Night timer: auto]", client.log.toString());
    }

    @Test
    void savedModeNeedsAModeName() throws Exception {
        Files.deleteIfExists(FILE);
        Config.load();
        Files.writeString(FILE, "dusk");
        // mode is already AUTO, so this only shows that an unknown name changes nothing and
        // doesn't throw.
        Config.load();
        assertEquals(AUTO, DuskBell.mode);
        Files.writeString(FILE, "OFF\n");
        Config.load();
        assertEquals(OFF, DuskBell.mode);
    }

    @Test
    void duskCueOncePerDay() {
        for (int t = 11700; t < 12000; t++) at(10 * DuskBell.DAY + t);
        assertEquals(List.of("sound chime pitch 1.0 volume 1.0"), client.log);
        assertTrue(client.frame(0).calls.contains("text Dusk soon @30,7 #FFFFAA00"));
    }

    @Test
    void nightfallCueOncePerDayAndNotMidNight() {
        for (int t = 12900; t < 13100; t++) at(20 * DuskBell.DAY + t);
        at(21 * DuskBell.DAY + 13040);
        assertEquals(List.of("sound chime pitch 0.6 volume 0.8"), client.log);
        assertTrue(client.frame(0).calls.contains("text Nightfall @30,7 #FFFF5555"));
    }

    @Test
    void toastCardShowsForSixSecondsTimesTheMultiplierFromFirstDisplay() {
        DuskBell.mode = OFF;
        class_374 toasts = client.method_1566();
        toasts.method_1999(NightToast.warning());
        assertEquals(List.of("fill to 176,32 @0,0 #E8121218", "outline 176x32 @0,0 #FF2C2C36", "fill to 3,32 @0,0 #FFFFAA00",
                "item field_16315 @8,8", "text Dusk soon @30,7 #FFFFAA00", "text Night falls in a minute @30,18 #FFC8C8D0"),
                client.frame(1000).calls);
        // The toast is timed from its first frame at 1000: it is visible through 6999 and gone at
        // 7000, six seconds at multiplier 1.
        assertFalse(client.frame(6999).calls.isEmpty());
        assertTrue(client.frame(7000).calls.isEmpty());
        toasts.multiplier = 1.5;
        toasts.method_1999(new NightToast(class_2561.method_43471("t"), class_2561.method_43471("one two three four five six"),
                0, new class_1799("x")));
        // At 6 pixels a character, "one two three four five" is 138 wide and " six" would make it
        // 162; six calls mean only this first line is drawn.
        assertEquals("text one two three four five @30,18 #FFC8C8D0", client.frame(8000).calls.get(5));
        assertEquals(6, client.frame(16999).calls.size());
        assertTrue(client.frame(17000).calls.isEmpty());
    }
}
