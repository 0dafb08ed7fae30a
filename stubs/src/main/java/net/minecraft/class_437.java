// Stand-in for Minecraft's Screen: a click goes to the first child that takes it, which gets the focus.
package net.minecraft;

import java.util.*;

public abstract class class_437 implements class_364 {
    public int field_22789, field_22790;
    private final List<class_364> children = new ArrayList<>();
    private class_364 focused;

    /**
     * The title is dropped, where the game's screen keeps it.
     */
    protected class_437(class_2561 title) {}

    public final void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_364> T method_37063(T drawableElement) {
        children.add(drawableElement);
        return drawableElement;
    }

    public List<? extends class_364> method_25396() { return children; }
    public class_364 method_25399() { return focused; }
    public void method_25395(class_364 focused) { this.focused = focused; }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) {
                method_25395(child);
                return true;
            }
        }
        return false;
    }
}
