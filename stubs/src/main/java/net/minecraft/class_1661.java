// Stand-in for Minecraft's PlayerInventory, the hotbar first.
package net.minecraft;

public class class_1661 extends class_1277 {
    /**
     * 36 slots only; Minecraft's also holds armour and offhand.
     */
    public class_1661() { super(36); }
}
