package com.example.bettershulkers;

import java.nio.file.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.*;

/** Starts the mod as the game does, in a new game directory with this config file, if any. */
class Game {
    static final class_3222 PLAYER = new class_3222();
    static Path dir;

    static void start(String config) throws Exception {
        dir = Files.createDirectories(Files.createTempDirectory("game").resolve("config")).getParent();
        if (config != null) Files.writeString(dir.resolve("config/bettershulkers.json"), config);
        System.setProperty("fabric.gameDir", dir.toString());
        ServerPlayNetworking.connectedPlayer = PLAYER;
        FabricLoaderImpl.start();
    }
}
