/*
 * Holds the mod's settings as public fields whose initialisers are the defaults, and the @Config
 * name gives the file name, config/bettershulkers.json in the tests. Gson fills the fields from
 * that file and leaves absent ones at their defaults, so a partial file still loads. The three key
 * fields go through KeyAdapter, which stores a key as a string and reads it back with no modifier.
 */
package com.example.bettershulkers.config;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.clothconfig2.api.Modifier;
import me.shedaniel.clothconfig2.api.ModifierKeyCode;

import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Config(name = "bettershulkers")
public class BetterShulkersConfig implements ConfigData {
    public boolean enableTooltips = true;
    public boolean enableCompactMode = true;
    @JsonAdapter(KeyAdapter.class)
    public ModifierKeyCode expandKey = key(GLFW.GLFW_KEY_LEFT_SHIFT);
    /**
     * With the default of 75, the tests draw compact-mode text at scale 0.75.
     */
    public int compactModeTextScalePercent = 75;
    public boolean showEmptyButton = true;
    public boolean showSortButton = true;
    public int buttonWidth = 40;
    @JsonAdapter(KeyAdapter.class)
    public ModifierKeyCode emptyKey = key(GLFW.GLFW_KEY_X);
    @JsonAdapter(KeyAdapter.class)
    public ModifierKeyCode sortKey = key(GLFW.GLFW_KEY_S);
    public boolean sortMergeStacks = true;
    public boolean sortPrioritizeArmorWeapons = true;

    private static ModifierKeyCode key(int code) {
        return ModifierKeyCode.of(class_3675.class_307.field_1668.method_1447(code), Modifier.none());
    }

    // Gson cannot build a ModifierKeyCode, so a key is stored as its translation key.
    public static class KeyAdapter extends TypeAdapter<ModifierKeyCode> {
        @Override
        public void write(JsonWriter out, ModifierKeyCode key) throws IOException {
            // Left shift is written as "key.keyboard.left.shift", and any modifier is not written.
            out.value(key.getKeyCode().method_1441());
        }

        @Override
        public ModifierKeyCode read(JsonReader in) throws IOException {
            return ModifierKeyCode.of(class_3675.method_15981(in.nextString()), Modifier.none());
        }
    }
}
