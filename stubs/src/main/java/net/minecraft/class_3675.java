// Stand-in for Minecraft's InputUtil: HELD_KEYS, set by the game main or a test, stands in for the keyboard.
package net.minecraft;

import java.util.*;

public class class_3675 {
    public static final Set<Integer> HELD_KEYS = new HashSet<>();
    public static final class_306 field_16237 = class_307.field_1668.method_1447(-1);

    /**
     * The window is ignored; Minecraft asks GLFW about that window.
     */
    public static boolean method_15987(long window, int code) { return HELD_KEYS.contains(code); }

    public static class_306 method_15981(String translationKey) {
        for (int code = 1; code <= 340; code++) if (class_307.field_1668.method_1447(code).method_1441().equals(translationKey)) return class_307.field_1668.method_1447(code);
        return field_16237;
    }

    // Type: KEYSYM, MOUSE
    public enum class_307 {
        field_1668, field_1672;

        public class_306 method_1447(int code) { return new class_306(this, code); }
    }

    // Key: its translation key and English name, such as key.keyboard.left.shift and Left Shift
    public record class_306(class_307 method_1442, int method_1444) {
        public String method_1441() {
            String name = String.valueOf((char) method_1444).toLowerCase();
            return "key.keyboard." + (method_1444 == 340 ? "left.shift" : name.matches("[a-z0-9]") ? name : "unknown");
        }

        public class_2561 method_27445() {
            return class_2561.method_43470(class_1792.english(method_1441().substring(13).split("\\.")));
        }
    }
}
