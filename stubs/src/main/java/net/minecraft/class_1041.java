// Stand-in for Minecraft's Window; no window is opened.
package net.minecraft;

public final class class_1041 {
    /**
     * Always 1, not a real window handle.
     */
    public long method_4490() { return 1L; }
}
