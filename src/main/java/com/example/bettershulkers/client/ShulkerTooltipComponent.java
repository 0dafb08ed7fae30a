/*
 * Draws the tooltip for a ShulkerTooltipData in one of two layouts: a full 9x3 slot grid, or a
 * compact single slot showing the summed count of one item kind plus a "Press [key] for details"
 * hint. isCompactMode picks the layout and is re-run in the height, width, text-draw and item-draw
 * callbacks, so they agree only while key state and config stay the same between those calls.
 * method_32666 sizes its frame from method_32664 and method_32661, tying drawing to the reported
 * size. Config comes from AutoConfig, with a lazily created shared default when that fails.
 */
package com.example.bettershulkers.client;

import com.example.bettershulkers.config.BetterShulkersConfig;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_5684;

public class ShulkerTooltipComponent implements class_5684 {
    private final ShulkerTooltipData data;
    
    public ShulkerTooltipComponent(ShulkerTooltipData data) {
        this.data = data;
    }
    
    /**
     * Created on the first getConfig failure and then shared by every instance, so fallback
     * settings stay the same across tooltips.
     */
    private static BetterShulkersConfig FALLBACK_CONFIG = null;

    private BetterShulkersConfig getConfig() {
        try {
            return AutoConfig.getConfigHolder(BetterShulkersConfig.class).getConfig();
        } catch (Throwable t) {
            if (FALLBACK_CONFIG == null) {
                FALLBACK_CONFIG = new BetterShulkersConfig();
            }
            return FALLBACK_CONFIG;
        }
    }

    /**
     * Falls back to "LEFT SHIFT" when the config, its expandKey or the localized name is missing
     * or empty, or when any lookup throws; otherwise the name is upper-cased.
     */
    private String getBoundKeyName() {
        try {
            BetterShulkersConfig config = getConfig();
            if (config != null && config.expandKey != null && config.expandKey.getLocalizedName() != null) {
                String name = config.expandKey.getLocalizedName().getString();
                if (name != null && !name.isEmpty()) return name.toUpperCase();
            }
        } catch (Throwable ignored) {}
        return "LEFT SHIFT";
    }

    /**
     * Compact only when compact mode is on (a null config counts as on), the expand key is not
     * held, and every non-empty stack matches the first by method_7984 with that first stack's
     * method_7914 above 1. Example: three stacks of one item with method_7914 of 64 give compact;
     * one differing stack, or an all-empty inventory, gives the grid.
     */
    private boolean isCompactMode() {
        BetterShulkersConfig config = getConfig();
        if (config != null && !config.enableCompactMode) return false;
        
        // If user holds the expand key, always show 9x3 grid
        boolean expand = false;
        try {
            if (config != null && config.expandKey != null && config.expandKey.getKeyCode() != null) {
                net.minecraft.class_3675.class_306 key = config.expandKey.getKeyCode();
                long window = net.minecraft.class_310.method_1551().method_22683().method_4490();
                // Keyboard keys are polled only for codes above 0, mouse buttons through GLFW
                // where 1 is GLFW_PRESS; any other key type, or any exception, leaves expand
                // false.
                if (key.method_1442() == net.minecraft.class_3675.class_307.field_1668 && key.method_1444() > 0) {
                    expand = net.minecraft.class_3675.method_15987(window, key.method_1444());
                } else if (key.method_1442() == net.minecraft.class_3675.class_307.field_1672) {
                    expand = org.lwjgl.glfw.GLFW.glfwGetMouseButton(window, key.method_1444()) == 1;
                }
            }
        } catch (Throwable ignored) {}
        
        if (expand) return false;
        
        // If contents vary (more than 1 unique item type) or are unstackable, ALWAYS show 9x3 grid
        net.minecraft.class_1799 singleTypeStack = null;
        for (net.minecraft.class_1799 stack : data.inventory()) {
            if (stack.method_7960()) continue;
            if (singleTypeStack == null) {
                if (stack.method_7914() <= 1) return false;
                singleTypeStack = stack;
            } else {
                if (!net.minecraft.class_1799.method_7984(singleTypeStack, stack)) {
                    return false; // Mixed contents, force expanded view
                }
            }
        }
        
        return singleTypeStack != null;
    }
    
    @Override
    public int method_32661(net.minecraft.class_327 textRenderer) {
        // 60 fits three 18-pixel rows plus 3 pixels of padding above and below (54 + 6); 38 leaves
        // room under the 24-pixel card for the hint drawn at y + 28.
        return isCompactMode() ? 38 : 60;
    }
    
    @Override
    public int method_32664(net.minecraft.class_327 textRenderer) {
        if (isCompactMode()) {
            // This message must match the one built in method_32665, or the measured width will
            // differ from the drawn text.
            net.minecraft.class_5250 msg = net.minecraft.class_2561.method_43473()
                .method_10852(net.minecraft.class_2561.method_43470("Press [").method_27692(net.minecraft.class_124.field_1080))
                .method_10852(net.minecraft.class_2561.method_43470(getBoundKeyName()).method_27692(net.minecraft.class_124.field_1065))
                .method_10852(net.minecraft.class_2561.method_43470("] for details").method_27692(net.minecraft.class_124.field_1080));
            return Math.max(24, textRenderer.method_27525(msg));
        }
        // 168 is nine 18-pixel columns plus 6 pixels of padding (162 + 6); the compact width is
        // never below the 24-pixel card.
        return 168;
    }
    
    @Override
    public void method_32665(net.minecraft.class_332 context, net.minecraft.class_327 textRenderer, int x, int y) {
        // Only compact mode draws text, placed 28 pixels down so it sits under the 24-pixel card;
        // in grid mode nothing is drawn.
        if (isCompactMode()) {
            net.minecraft.class_5250 msg = net.minecraft.class_2561.method_43473()
                .method_10852(net.minecraft.class_2561.method_43470("Press [").method_27692(net.minecraft.class_124.field_1080))
                .method_10852(net.minecraft.class_2561.method_43470(getBoundKeyName()).method_27692(net.minecraft.class_124.field_1065))
                .method_10852(net.minecraft.class_2561.method_43470("] for details").method_27692(net.minecraft.class_124.field_1080));
            
            context.method_51439(textRenderer, msg, x, y + 28, 0xFFFFFFFF, true);
        }
    }
    
    @Override
    public void method_32666(net.minecraft.class_327 textRenderer, int x, int y, int width, int height, net.minecraft.class_332 context) {
        // A null color gives gray 0x888888. The mask clears each channel's low bit so the right
        // shift halves every channel without carrying into the next: 0x888888 & 0xFEFEFE is
        // 0x888888, shifted gives border 0xFF444444.
        int colorValue = data.color() != null ? data.color().method_7794().field_16011 : 0x888888; // Gray default
        // Border is the box color at half brightness
        int borderColor = 0xFF000000 | ((colorValue & 0xFEFEFE) >> 1);
        int bgColor = 0xFF000000 | colorValue;
        
        int slotX = x + 3; // 3 pixel padding
        int slotY = y + 3;
        
        if (isCompactMode()) {
            // 24 is one 18-pixel slot plus the 3-pixel padding on each side.
            int cardWidth = 24;
            int cardHeight = 24;
            
            // Background tooltip card (square)
            context.method_25294(x, y, x + cardWidth, y + cardHeight, borderColor);
            context.method_25294(x + 1, y + 1, x + cardWidth - 1, y + cardHeight - 1, bgColor);
            
            // Draw just ONE slot
            int currentX = slotX;
            int currentY = slotY;
            
            // Slot border (1 pixel bevel)
            context.method_25294(currentX, currentY, currentX + 18, currentY + 1, 0x50000000); // Top
            context.method_25294(currentX, currentY, currentX + 1, currentY + 18, 0x50000000); // Left
            context.method_25294(currentX, currentY + 17, currentX + 18, currentY + 18, 0x50FFFFFF); // Bottom
            context.method_25294(currentX + 17, currentY, currentX + 18, currentY + 18, 0x50FFFFFF); // Right
            
            // Slot background
            context.method_25294(currentX + 1, currentY + 1, currentX + 17, currentY + 17, 0x80000000);
            
            // Sum up items to represent one slot without max-stack-size visual clipping
            net.minecraft.class_1799 refStack = null;
            // Counts of all non-empty stacks are summed and the first stack supplies the icon,
            // e.g. stacks of 64, 64 and 10 show 138; the total is drawn as plain text because it
            // can exceed what one stack holds.
            int total = 0;
            for (net.minecraft.class_1799 stack : data.inventory()) {
                if (!stack.method_7960()) {
                    if (refStack == null) refStack = stack;
                    total += stack.method_7947();
                }
            }
            
            if (refStack != null) {
                context.method_51427(refStack, currentX + 1, currentY + 1);
                String countText = String.valueOf(total);
                // The matrix moves to the slot's bottom-right corner before scaling and the text
                // is drawn at -textWidth, -8, so its right edge stays on that corner at any scale;
                // a compactModeTextScalePercent of 50 gives 0.5.
                context.method_51448().pushMatrix();
                context.method_51448().translate(currentX + 17, currentY + 17);
                float scale = getConfig().compactModeTextScalePercent / 100.0f;
                context.method_51448().scale(scale, scale);
                int textWidth = textRenderer.method_1727(countText);
                context.method_51433(textRenderer, countText, -textWidth, -8, 0xFFFFFFFF, true);
                context.method_51448().popMatrix();
            }
            
        } else {
            // The frame takes its size from method_32664 and method_32661, which give 168 and 60
            // here as long as isCompactMode is still false.
            context.method_25294(x, y, x + method_32664(textRenderer), y + method_32661(textRenderer), borderColor);
            context.method_25294(x + 1, y + 1, x + method_32664(textRenderer) - 1, y + method_32661(textRenderer) - 1, bgColor);
            
            for (int i = 0; i < 27; i++) {
                // Row-major layout: i = 10 gives column 1, row 1, so that slot sits 18 pixels
                // right of and 18 below the first.
                int currentX = slotX + (i % 9) * 18;
                int currentY = slotY + (i / 9) * 18;
                
                // Slot border (1 pixel bevel)
                context.method_25294(currentX, currentY, currentX + 18, currentY + 1, 0x50000000); // Top
                context.method_25294(currentX, currentY, currentX + 1, currentY + 18, 0x50000000); // Left
                context.method_25294(currentX, currentY + 17, currentX + 18, currentY + 18, 0x50FFFFFF); // Bottom
                context.method_25294(currentX + 17, currentY, currentX + 18, currentY + 18, 0x50FFFFFF); // Right
                
                // Slot background
                context.method_25294(currentX + 1, currentY + 1, currentX + 17, currentY + 17, 0x80000000);
                
                // Indexes past the list's size draw as empty slots instead of throwing.
                if (i < data.inventory().size()) {
                    net.minecraft.class_1799 stack = data.inventory().get(i);
                    if (!stack.method_7960()) {
                        context.method_51427(stack, currentX + 1, currentY + 1);
                        context.method_51431(textRenderer, stack, currentX + 1, currentY + 1);
                    }
                }
            }
        }
    }
}
