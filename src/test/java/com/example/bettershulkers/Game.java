package com.example.bettershulkers;

import java.nio.file.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.*;
import net.minecraft.client.main.Main;

/** Starts the mod as the game does, in a new game directory holding the given config file, if any. */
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

    /** The screen of a box holding the stacks, ITEM:COUNT[:MAXCOUNT] each. */
    static class_495 open(class_1277 box, String... stacks) {
        for (int i = 0; i < stacks.length; i++) box.method_5447(i, Main.stack(stacks[i]));
        return Main.open(PLAYER, box);
    }
}
