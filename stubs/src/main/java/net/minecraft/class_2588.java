// Stand-in for Minecraft's TranslatableTextContent, with the English text of the keys the game uses here.
package net.minecraft;

import java.util.Arrays;
import java.util.Map;

public class class_2588 implements class_7417 {
    private static final Map<String, String> ENGLISH = Map.of("item.container.item_count", "%s x%s", "item.container.more_items", "and %s more...");
    private final String key;
    private final Object[] args;

    public class_2588(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public String method_11022() {
        return key;
    }

    @Override
    public String toString() {
        return String.format(ENGLISH.getOrDefault(key, key), Arrays.stream(args).map(arg -> arg instanceof class_5348 text ? text.getString() : arg).toArray());
    }
}
