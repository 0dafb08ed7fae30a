// Stand-in for Minecraft's InputUtil: HELD_KEYS, set by the game main or a test, stands in for the keyboard.
package net.minecraft;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public class class_3675 {
    public static final Set<Integer> HELD_KEYS = ConcurrentHashMap.newKeySet();
    private static final Map<String, Integer> NAMED_KEYS = Map.of("left.shift", 340, "right.shift", 344, "left.control", 341, "left.alt", 342, "space", 32, "tab", 258);
    public static final class_306 field_16237 = class_307.field_1668.method_1447(-1);

    public static boolean method_15987(long window, int code) {
        return HELD_KEYS.contains(code);
    }

    /** fromTranslationKey: key.keyboard.s, key.keyboard.left.shift; anything else is the unknown key. */
    public static class_306 method_15981(String translationKey) {
        String name = translationKey.replace("key.keyboard.", "");
        Integer code = name.matches("[a-z0-9]") ? Integer.valueOf(Character.toUpperCase(name.charAt(0))) : NAMED_KEYS.get(name);
        return code == null ? field_16237 : class_307.field_1668.method_1447(code);
    }

    // Type: KEYSYM, SCANCODE, MOUSE
    public enum class_307 {
        field_1668, field_1671, field_1672;

        public class_306 method_1447(int code) {
            return new class_306(this, code);
        }
    }

    // Key
    public record class_306(class_307 method_1442, int method_1444) {
        public String method_1441() {
            String name = String.valueOf((char) method_1444).toLowerCase();
            if (!name.matches("[a-z0-9]")) name = NAMED_KEYS.entrySet().stream().filter(e -> e.getValue() == method_1444).map(Map.Entry::getKey).findFirst().orElse("unknown");
            return "key.keyboard." + name;
        }

        /** English name: key.keyboard.left.shift reads Left Shift. */
        public class_2561 method_27445() {
            return class_2561.method_43470(class_1792.english(method_1441().substring(13).split("\\.")));
        }
    }
}
