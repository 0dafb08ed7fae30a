/*
 * Adds Empty and Sort buttons near the top-right of class_465 screens, acting only when the
 * instance is a class_495, plus matching key bindings and a focus reset for clicks on the button
 * row. Empty sends ShulkerActionPayload(-1, 0) through BetterShulkersClient.sendAction; Sort
 * builds a merged, ordered list from handler slots 0 to 26 and sends it as a ShulkerSortPayload.
 * Each handler reads config fresh, falling back to a new default BetterShulkersConfig when
 * AutoConfig fails. The button layout arithmetic is repeated in init and mouseClicked, so both
 * must change together.
 */
package com.example.bettershulkers.mixin;

import com.example.bettershulkers.config.BetterShulkersConfig;

import me.shedaniel.autoconfig.AutoConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(net.minecraft.class_465.class)
public abstract class ShulkerBoxScreenMixin extends net.minecraft.class_437 {
    /**
     * The layout treats field_2776 plus field_2792 as the panel's right edge and field_2800 as its
     * top.
     */
    @Shadow protected int field_2776;
    @Shadow protected int field_2800;
    @Shadow protected int field_2792;
    
    /**
     * Exists only to satisfy the superclass constructor; a mixin's constructor is not merged into
     * the target.
     */
    protected ShulkerBoxScreenMixin() { super(null); }
    
    @Inject(method = "init", at = @At("TAIL"))
    private void bettershulkers$onInit(CallbackInfo ci) {
        if ((Object)this instanceof net.minecraft.class_495) {
            BetterShulkersConfig tempConfig;
            try { tempConfig = AutoConfig.getConfigHolder(BetterShulkersConfig.class).getConfig(); } catch (Throwable t) { tempConfig = new BetterShulkersConfig(); }
            // Copied to an effectively final local so the Sort lambda can capture it; that lambda
            // keeps this config until the next init.
            BetterShulkersConfig config = tempConfig;
            int buttonWidth = config.buttonWidth;
            int buttonHeight = 12;
            // Sort sits 6 pixels in from the right edge and Empty 4 pixels to its left; e.g. left
            // 100, width 176 and buttonWidth 30 give sortX 240 and emptyX 206.
            int sortX = this.field_2776 + this.field_2792 - buttonWidth - 6;
            int emptyX = sortX - buttonWidth - 4;
            int buttonY = this.field_2800 + 4;
            
            if (config.showEmptyButton) {
                this.method_37063(net.minecraft.class_4185.method_46430(net.minecraft.class_2561.method_43470("Empty"), button -> {
                    com.example.bettershulkers.client.BetterShulkersClient.sendAction(-1, 0);
                }).method_46434(emptyX, buttonY, buttonWidth, buttonHeight).method_46431());
            }
            
            if (config.showSortButton) {
                this.method_37063(net.minecraft.class_4185.method_46430(net.minecraft.class_2561.method_43470("Sort"), button -> {
                    bettershulkers$performSort(config);
                }).method_46434(sortX, buttonY, buttonWidth, buttonHeight).method_46431());
            }
        }
    }
    
    @Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
    private void bettershulkers$onKeyPressed(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
        if ((Object)this instanceof net.minecraft.class_495) {
            BetterShulkersConfig config = null;
            try { config = AutoConfig.getConfigHolder(BetterShulkersConfig.class).getConfig(); } catch (Throwable t) { config = new BetterShulkersConfig(); }
            
            // Empty is tested first, so a key bound to both only empties; a match returns true,
            // which cancels the original handler, and each key works only while its button is
            // enabled.
            if (config.showEmptyButton && config.emptyKey.matchesKey(keyCode, scanCode)) {
                com.example.bettershulkers.client.BetterShulkersClient.sendAction(-1, 0);
                cir.setReturnValue(true);
            } else if (config.showSortButton && config.sortKey.matchesKey(keyCode, scanCode)) {
                bettershulkers$performSort(config);
                cir.setReturnValue(true);
            }
        }
    }

    private void bettershulkers$performSort(BetterShulkersConfig config) {
        net.minecraft.class_1703 screenHandler = ((net.minecraft.class_465)(Object)this).method_17577();
        java.util.List<net.minecraft.class_1799> stackedItems = new java.util.ArrayList<>();
        
        for (int i = 0; i < 27; i++) {
            // Only handler slots 0 to 26 are read, and empty stacks are skipped.
            net.minecraft.class_1799 stack = screenHandler.method_7611(i).method_7677().method_7972();
            if (!stack.method_7960()) {
                // Tops up earlier matching entries that have room, decrementing a copy of the slot's
                // stack. For example, an entry of 40 and a new 30 with a maximum of 64: 24 moves
                // and 16 remain.
                if (config.sortMergeStacks) {
                    for (net.minecraft.class_1799 existing : stackedItems) {
                        if (net.minecraft.class_1799.method_31577(existing, stack) && existing.method_7947() < existing.method_7914()) {
                            int space = existing.method_7914() - existing.method_7947();
                            int toMove = Math.min(space, stack.method_7947());
                            existing.method_7933(toMove);
                            stack.method_7934(toMove);
                        }
                    }
                }
                // A stack fully absorbed by earlier entries reaches zero and is dropped, so the
                // list can hold fewer entries than there were non-empty slots.
                if (stack.method_7947() > 0) {
                    stackedItems.add(stack);
                }
            }
        }
        
        // Order is category weight when sortPrioritizeArmorWeapons is on, then matching stacks by
        // count descending, then display name; e.g. two matching stacks of 64 and 6 put the 64
        // first.
        stackedItems.sort((a, b) -> {
            if (config.sortPrioritizeArmorWeapons) {
                int weightA = bettershulkers$getSortWeight(a.method_7909());
                int weightB = bettershulkers$getSortWeight(b.method_7909());
                if (weightA != weightB) return Integer.compare(weightA, weightB);
            }
            
            if (net.minecraft.class_1799.method_31577(a, b)) {
                return Integer.compare(b.method_7947(), a.method_7947());
            }
            return a.method_7964().getString().compareTo(b.method_7964().getString());
        });
        
        // Only the ordered list of non-empty stacks is sent; nothing here moves items between
        // slots.
        net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.send(new com.example.bettershulkers.network.ShulkerSortPayload(stackedItems));
    }
    
    // Drop focus after clicking in the button row so the buttons don't stay highlighted
    @Inject(method = "mouseClicked", at = @At("RETURN"))
    private void bettershulkers$clearButtonFocus(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        if ((Object)this instanceof net.minecraft.class_495) {
            int buttonWidth;
            try { buttonWidth = AutoConfig.getConfigHolder(BetterShulkersConfig.class).getConfig().buttonWidth; } catch (Throwable t) { buttonWidth = new BetterShulkersConfig().buttonWidth; }
            int buttonHeight = 12;
            int sortX = this.field_2776 + this.field_2792 - buttonWidth - 6;
            int emptyX = sortX - buttonWidth - 4;
            int buttonY = this.field_2800 + 4;
            // The hit box spans from emptyX to Sort's right end, including the 4-pixel gap, and is
            // checked even when a button is hidden; at RETURN the original click handling has
            // already run.
            if (mouseX >= emptyX && mouseX <= sortX + buttonWidth && mouseY >= buttonY && mouseY <= buttonY + buttonHeight) {
                this.method_25395(null);
            }
        }
    }
    
    // Lower weight sorts first: tools, then armor, each ordered by material; everything else last
    private int bettershulkers$getSortWeight(net.minecraft.class_1792 item) {
        String name = item.toString();
        int baseWeight = 100000;
        
        // pickaxe is tested before axe because its name contains axe; a name matching no category
        // returns 100000 with no material offset.
        if (name.contains("sword")) baseWeight = 1000;
        else if (name.contains("pickaxe")) baseWeight = 2000;
        else if (name.contains("axe") && !name.contains("pickaxe")) baseWeight = 3000;
        else if (name.contains("shovel")) baseWeight = 4000;
        else if (name.contains("hoe")) baseWeight = 5000;
        else if (name.contains("helmet")) baseWeight = 11000;
        else if (name.contains("chestplate")) baseWeight = 12000;
        else if (name.contains("leggings")) baseWeight = 13000;
        else if (name.contains("boots")) baseWeight = 14000;
        else return baseWeight;

        // The first matching material wins, netherite 1 through wood 9, and any other material
        // adds 20; e.g. a name with diamond and sword gives 1002, one with iron and boots gives
        // 14004.
        if (name.contains("netherite")) baseWeight += 1;
        else if (name.contains("diamond")) baseWeight += 2;
        else if (name.contains("golden") || name.contains("gold")) baseWeight += 3;
        else if (name.contains("iron")) baseWeight += 4;
        else if (name.contains("chainmail")) baseWeight += 5;
        else if (name.contains("copper")) baseWeight += 6;
        else if (name.contains("stone")) baseWeight += 7;
        else if (name.contains("leather")) baseWeight += 8;
        else if (name.contains("wooden") || name.contains("wood")) baseWeight += 9;
        else baseWeight += 20;
        
        return baseWeight;
    }
}
