/*
 * Per-thread slot for the stack whose tooltip is being built; ItemStackMixin sets and clears it,
 * ContainerComponentMixin reads it.
 */
package com.example.bettershulkers.client;

public class TooltipContextHolder {
    private static final ThreadLocal<net.minecraft.class_1799> CURRENT_STACK = new ThreadLocal<>();

    public static void setCurrentStack(net.minecraft.class_1799 stack) {
        CURRENT_STACK.set(stack);
    }

    public static net.minecraft.class_1799 getCurrentStack() {
        return CURRENT_STACK.get();
    }
}
