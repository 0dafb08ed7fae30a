// Stand-in for Minecraft's ShulkerBoxScreenHandler: box slots 0-26, then the player's; quickMove takes box slots.
package net.minecraft;

public class class_1733 extends class_1703 {
    public class_1733(int syncId, class_1661 playerInventory, class_1263 inventory) {
        for (int i = 0; i < 63; i++) method_7621(new class_1735(i < 27 ? inventory : playerInventory, i < 27 ? i : (i - 18) % 36, 0, 0));
    }

    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = method_7611(index);
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        // A player slot is also moved into player slots here, whereas Minecraft moves it into the
        // box.
        if (stack.method_7960() || !method_7616(stack, 27, 63, true)) return class_1799.field_8037;
        if (stack.method_7960()) slot.method_7673(class_1799.field_8037);
        return original;
    }
}
