// Stand-in for Minecraft's DrawContext: draws no art, it records each draw call as a readable line.
package net.minecraft;

import java.util.*;
import org.joml.Matrix3x2fStack;

public class class_332 {
    public final List<String> calls = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() { return matrices; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %d,%d to %d,%d color %08X", x1, y1, x2, y2, color));
    }

    public void method_51427(class_1799 stack, int x, int y) { calls.add("item " + stack.method_7909() + " at " + x + "," + y); }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        if (stack.method_7947() != 1) calls.add("count " + stack.method_7947() + " at " + x + "," + y);
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(textRenderer, text.getString(), x, y, color, shadow);
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        // Keeps only the text, the position and the x scale from the matrices; colour and shadow
        // are dropped, unlike the game, which draws with them.
        calls.add(String.format("text \"%s\" at %d,%d scale %.2f", text, x, y, matrices.m00()));
    }
}
