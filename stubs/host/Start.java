// The example that plays the host's part (a stand-in for the game): starts the mod, runs ticks, prints.
package host;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_638;

/** Arguments: timeOfDay ticks [presses] [tickRate]. */
public final class Start {
    private Start() {}

    public static void main(String[] args) throws Exception {
        class_638 world = new class_638();
        world.time = Long.parseLong(args[0]);
        if (args.length > 3) world.tickRate = Float.parseFloat(args[3]);
        class_310 client = new class_310(world);
        FabricLoader.launch();
        if (args.length > 2) KeyBindingHelper.KEYS.get(0).presses = Integer.parseInt(args[2]);
        long ticks = Long.parseLong(args[1]);
        int logged = 0;
        for (long tick = 1; tick <= ticks; tick++) {
            world.time++;
            client.tick();
            while (logged < client.log.size()) System.out.println(world.time + " " + client.log.get(logged++));
            if (tick % 20 == 0) {
                System.out.println(world.time + " " + String.join(" | ",
                        client.frame(tick * 50).calls.stream().filter(c -> c.startsWith("text")).toList()));
                Thread.sleep(50);   // 20x game speed, so that the wall-clock flash shows
            }
        }
    }
}
