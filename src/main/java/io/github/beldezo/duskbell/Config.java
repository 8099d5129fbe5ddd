/*
 * Stores the HUD mode as its enum name in a text file in the Fabric config directory. The file is
 * read once at client start-up and rewritten each time the mode is toggled.
 */
package io.github.beldezo.duskbell;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/** Persist the chosen HUD mode in config/duskbell.txt. */
final class Config {
    private Config() {}

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("duskbell.txt");
    }

    static void load() {
        try {
            String s = Files.readString(file()).trim();
            // A missing file, or text that matches no Mode name (even in the wrong case), falls
            // into the catch and leaves the current mode in place.
            DuskBell.mode = DuskBell.Mode.valueOf(s);
        } catch (Exception ignored) { /* default: AUTO */ }
    }

    static void save() {
        try {
            Files.writeString(file(), DuskBell.mode.name());
        } catch (Exception ignored) {}
    }
}
