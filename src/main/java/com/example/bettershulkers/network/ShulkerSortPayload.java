/*
 * A client-to-server payload carrying a list of stacks, encoded by CODEC as one list.
 */
package com.example.bettershulkers.network;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// The box's stacks in their new order, for box slots 0 to 26.
public record ShulkerSortPayload(List<class_1799> items) implements class_8710 {
    public static final class_8710.class_9154<ShulkerSortPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("bettershulkers", "shulker_sort"));
    /**
     * The server writes item i into box slot i. With fewer than 27 items, the rest become
     * field_8037, and any items after index 26 are dropped.
     */
    public static final class_9139<class_9129, ShulkerSortPayload> CODEC = class_9139.method_56434(class_1799.field_49269, ShulkerSortPayload::items, ShulkerSortPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
