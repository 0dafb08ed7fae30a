/*
 * A client-to-server payload of two ints, handled by the receiver that BetterShulkers registers
 * under ID.
 */
package com.example.bettershulkers.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

// Action 0 quick-moves box slot slotId into the player's inventory, or every box slot when slotId is -1.
public record ShulkerActionPayload(int slotId, int action) implements class_8710 {
    public static final class_8710.class_9154<ShulkerActionPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("bettershulkers", "shulker_action"));
    /**
     * Encodes slotId and then action, both with class_9135.field_48550, and decodes them in the
     * same order into the constructor, so swapping one pair would swap the two fields.
     */
    public static final class_9139<class_9129, ShulkerActionPayload> CODEC = class_9139.method_56435(class_9135.field_48550, ShulkerActionPayload::slotId, class_9135.field_48550, ShulkerActionPayload::action, ShulkerActionPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
