// Stand-in for Minecraft's HandledScreen: a 176x166 background centred on the screen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;
    protected final T field_2797;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) { return super.method_25404(keyCode, scanCode, modifiers); }

    /**
     * Only children take clicks; the game's handled screen also handles slot clicks.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) { return super.method_25402(mouseX, mouseY, button); }

    public T method_17577() { return field_2797; }
}
