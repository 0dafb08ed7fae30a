/*
 * Registers the client hooks: a tooltip-line filter and a tooltip-component factory, both keyed on
 * the stack's method_32347 result being a ShulkerTooltipData, then the AutoConfig registration of
 * BetterShulkersConfig. The filter strips the text lines that the ShulkerTooltipComponent grid
 * replaces. sendAction is the outbound path screen code uses to send a ShulkerActionPayload of
 * slot id and action.
 */
package com.example.bettershulkers.client;

import com.example.bettershulkers.config.BetterShulkersConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

public class BetterShulkersClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            net.minecraft.class_1792 item = stack.method_7909();
            // All three checks must pass, so stacks whose data is anything other than
            // ShulkerTooltipData keep every line.
            if (item instanceof net.minecraft.class_1747 blockItem && blockItem.method_7711() instanceof net.minecraft.class_2480 && stack.method_32347().orElse(null) instanceof ShulkerTooltipData) {
                lines.removeIf(text -> {
                    String s = text.getString();
                    if (s.startsWith("  ")) {
                        return true;
                    }
                    // The equality test spares the stack's own name line, so a name such as "Box
                    // x2" survives while a line like "Stone x5" is removed.
                    if (s.contains(" x") && !s.equals(stack.method_7964().getString())) {
                        return true;
                    }
                    
                    net.minecraft.class_7417 content = text.method_10851();
                    if (content instanceof net.minecraft.class_2588 translatable) {
                        String key = translatable.method_11022();
                        // Any translatable key starting with container.shulkerBox. is dropped;
                        // other translatable lines and plain lines without the two text patterns
                        // stay.
                        return "container.shulkerBox.more".equals(key) || 
                               "container.shulkerBox.empty".equals(key) ||
                               key.startsWith("container.shulkerBox.");
                    }
                    
                    return false; 
                });
            }
        });

        TooltipComponentCallback.EVENT.register(data -> {
            if (data instanceof ShulkerTooltipData shulkerData) {
                return new ShulkerTooltipComponent(shulkerData);
            }
            // Returning null for any other data means this factory yields a component only for
            // ShulkerTooltipData.
            return null;
        });

        // Catching Throwable keeps a missing or failing config library from aborting client setup;
        // readers of the config then fall back to a default BetterShulkersConfig.
        try {
            AutoConfig.register(BetterShulkersConfig.class, GsonConfigSerializer::new);
        } catch (Throwable t) {
            System.err.println("Failed to load Cloth Config / AutoConfig. Continuing without config UI.");
        }
    }

    public static void sendAction(int slotId, int action) {
        ClientPlayNetworking.send(new com.example.bettershulkers.network.ShulkerActionPayload(slotId, action));
    }
}
