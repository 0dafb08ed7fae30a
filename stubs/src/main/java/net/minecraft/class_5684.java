// Stand-in for Minecraft's TooltipComponent.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

public interface class_5684 {
    /**
     * Returns the callback's answer; the game's version throws for unmapped data.
     */
    static class_5684 method_32663(class_5632 tooltipData) { return TooltipComponentCallback.EVENT.invoker().getComponent(tooltipData); }

    int method_32661(class_327 textRenderer);

    int method_32664(class_327 textRenderer);

    void method_32665(class_332 context, class_327 textRenderer, int x, int y);

    void method_32666(class_327 textRenderer, int x, int y, int width, int height, class_332 context);
}
