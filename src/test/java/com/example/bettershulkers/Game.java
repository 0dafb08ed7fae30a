package com.example.bettershulkers;

import java.nio.file.*;
import net.fabricmc.loader.impl.FabricLoaderImpl;

/** Starts the mod as the game does, in a new game directory with this config file, if any. */
class Game {
    static Path dir;

    static void start(String config) throws Exception {
        // The temp folder is the game directory; config/ is made so the file can be written.
        dir = Files.createDirectories(Files.createTempDirectory("game").resolve("config")).getParent();
        // With null no file is written and the defaults load.
        if (config != null) Files.writeString(dir.resolve("config/bettershulkers.json"), config);
        System.setProperty("fabric.gameDir", dir.toString());
        FabricLoaderImpl.start();
    }
}
