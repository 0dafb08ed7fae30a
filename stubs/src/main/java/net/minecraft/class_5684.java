// Stand-in for Minecraft's TooltipComponent: of() asks Fabric's TooltipComponentCallback first.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

public interface class_5684 {
    static class_5684 method_32663(class_5632 tooltipData) {
        class_5684 component = TooltipComponentCallback.EVENT.invoker().getComponent(tooltipData);
        if (component == null) throw new IllegalArgumentException("Unknown TooltipComponent");
        return component;
    }

    int method_32661(class_327 textRenderer);

    int method_32664(class_327 textRenderer);

    default void method_32665(class_332 context, class_327 textRenderer, int x, int y) {
    }

    default void method_32666(class_327 textRenderer, int x, int y, int width, int height, class_332 context) {
    }
}
