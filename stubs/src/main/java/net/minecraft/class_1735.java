// Stand-in for Minecraft's Slot.
package net.minecraft;

public record class_1735(class_1263 inventory, int index, int x, int y) {
    public class_1799 method_7677() { return inventory.method_5438(index); }
    /**
     * Writes straight to the inventory, whereas Minecraft also marks the slot dirty.
     */
    public void method_7673(class_1799 stack) { inventory.method_5447(index, stack); }
}
