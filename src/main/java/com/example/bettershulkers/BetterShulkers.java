/*
 * Registers two client-to-server payload types with their codecs and one server receiver for each.
 * The action receiver quick-moves box slots into the player's inventory, and the sort receiver
 * overwrites handler slots 0 to 26 with the list the client sent. Each receiver first checks that
 * field_7512 is a class_1733, and ignores the payload if it is not.
 */
package com.example.bettershulkers;

import com.example.bettershulkers.network.ShulkerActionPayload;
import com.example.bettershulkers.network.ShulkerSortPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import net.minecraft.class_1733;
import net.minecraft.class_1799;

public class BetterShulkers implements ModInitializer {
    @Override
    public void onInitialize() {
        PayloadTypeRegistry.playC2S().register(ShulkerActionPayload.ID, ShulkerActionPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ShulkerSortPayload.ID, ShulkerSortPayload.CODEC);

        // Both act on the player's open shulker box handler only; action 0 quick-moves as shift-click does.
        ServerPlayNetworking.registerGlobalReceiver(ShulkerActionPayload.ID, (payload, context) -> {
            if (payload.action() == 0 && context.player().field_7512 instanceof class_1733 handler) {
                // For slotId -1, i runs from 0 to 26. For slotId 5, only i = 5 runs. Another
                // negative value, say -3, starts at 0 but ends at -3, so nothing moves.
                for (int i = Math.max(payload.slotId(), 0); i <= (payload.slotId() == -1 ? 26 : payload.slotId()); i++) {
                    handler.method_7601(context.player(), i);
                }
            }
        });
        ServerPlayNetworking.registerGlobalReceiver(ShulkerSortPayload.ID, (payload, context) -> {
            if (context.player().field_7512 instanceof class_1733 handler) {
                for (int i = 0; i < 27; i++) {
                    // A list of 7 stacks fills slots 0 to 6 and sets slots 7 to 26 to field_8037;
                    // stacks after index 26 are ignored.
                    handler.method_7611(i).method_7673(i < payload.items().size() ? payload.items().get(i) : class_1799.field_8037);
                }
            }
        });
    }
}
