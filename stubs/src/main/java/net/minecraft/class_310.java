// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public static class_310 method_1551() { return INSTANCE; }
    /**
     * Builds a new window on each call, where the game returns its one window.
     */
    public class_1041 method_22683() { return new class_1041(); }
}
