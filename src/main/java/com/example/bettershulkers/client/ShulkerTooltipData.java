package com.example.bettershulkers.client;

/**
 * The 27 stacks of a shulker box and its dye colour, null for an undyed box.
 */
public record ShulkerTooltipData(net.minecraft.class_2371<net.minecraft.class_1799> inventory, net.minecraft.class_1767 color) implements net.minecraft.class_5632 {
}
