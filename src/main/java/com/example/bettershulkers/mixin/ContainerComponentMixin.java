package com.example.bettershulkers.mixin;

import com.example.bettershulkers.client.TooltipContextHolder;

import java.util.function.Consumer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hides the container component's own tooltip text, but only while ItemStackMixin has recorded a
 * stack whose tooltip data is the grid. With no recorded stack, or tooltips off, the text is kept.
 */
@Mixin(net.minecraft.class_9288.class)
public class ContainerComponentMixin {
    @Inject(method = "appendTooltip", at = @At("HEAD"), cancellable = true)
    private void bettershulkers$cancelTextTooltip(net.minecraft.class_1792.class_9635 context, Consumer<net.minecraft.class_2561> textConsumer, net.minecraft.class_1836 type, net.minecraft.class_9473 componentsAccess, CallbackInfo ci) {
        net.minecraft.class_1799 stack = TooltipContextHolder.getCurrentStack();
        if (stack != null && stack.method_32347().orElse(null) instanceof com.example.bettershulkers.client.ShulkerTooltipData) {
            ci.cancel();
        }
    }
}
