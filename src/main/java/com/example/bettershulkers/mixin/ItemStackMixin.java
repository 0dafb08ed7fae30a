/*
 * Injects at the head of the target's getTooltipData and getTooltip. For stacks whose item is a
 * class_1747 wrapping a class_2480 block, getTooltipData is short-circuited to return a
 * ShulkerTooltipData holding a 27-entry list of the container contents and the block's color,
 * unless config turns tooltips off. getTooltip is bracketed so TooltipContextHolder holds this
 * stack during the call and null after it returns.
 */
package com.example.bettershulkers.mixin;

import com.example.bettershulkers.client.TooltipContextHolder;
import com.example.bettershulkers.config.BetterShulkersConfig;

import java.util.Optional;

import me.shedaniel.autoconfig.AutoConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(net.minecraft.class_1799.class)
public class ItemStackMixin {
    
    @Inject(method = "getTooltipData", at = @At("HEAD"), cancellable = true)
    private void bettershulkers$injectShulkerTooltip(CallbackInfoReturnable<Optional<net.minecraft.class_5632>> cir) {
        // If the config cannot be read, the grid data is still built, as if tooltips were enabled.
        try {
            BetterShulkersConfig config = AutoConfig.getConfigHolder(BetterShulkersConfig.class).getConfig();
            if (!config.enableTooltips) {
                return;
            }
        } catch (Throwable ignored) {
            // Fallback to enabled if config isn't available
        }

        net.minecraft.class_1799 stack = (net.minecraft.class_1799)(Object)this;
        if (stack.method_7909() instanceof net.minecraft.class_1747 blockItem && blockItem.method_7711() instanceof net.minecraft.class_2480 shulkerBox) {
            net.minecraft.class_9288 container = stack.method_58694(net.minecraft.class_9334.field_49622);
            net.minecraft.class_1767 color = shulkerBox.method_10528();
            // The list always has 27 entries prefilled with field_8037 and is passed to
            // container.method_57492; with no container it keeps those defaults.
            net.minecraft.class_2371<net.minecraft.class_1799> inventory = net.minecraft.class_2371.method_10213(27, net.minecraft.class_1799.field_8037);
            
            if (container != null) {
                container.method_57492(inventory);
            }
            
            // setReturnValue cancels the rest of the original method, so this data replaces
            // whatever it would have returned.
            cir.setReturnValue(Optional.of(new com.example.bettershulkers.client.ShulkerTooltipData(inventory, color)));
        }
    }

    @Inject(method = "getTooltip", at = @At("HEAD"))
    private void bettershulkers$storeStack(net.minecraft.class_1792.class_9635 context, net.minecraft.class_1657 player, net.minecraft.class_1836 type, CallbackInfoReturnable<java.util.List<net.minecraft.class_2561>> cir) {
        TooltipContextHolder.setCurrentStack((net.minecraft.class_1799)(Object)this);
    }

    @Inject(method = "getTooltip", at = @At("RETURN"))
    private void bettershulkers$clearStack(net.minecraft.class_1792.class_9635 context, net.minecraft.class_1657 player, net.minecraft.class_1836 type, CallbackInfoReturnable<java.util.List<net.minecraft.class_2561>> cir) {
        TooltipContextHolder.setCurrentStack(null);
    }
}
