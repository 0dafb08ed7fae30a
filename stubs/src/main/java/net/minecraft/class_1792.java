// Stand-in for Minecraft's Item: an id, such as diamond_sword, and a maximum stack size.
package net.minecraft;

public class class_1792 implements class_1935 {
    public static final class_1792 AIR = new class_1792("air", 64);
    final String id;
    final int maxCount;

    public class_1792(String id, int maxCount) {
        this.id = id;
        this.maxCount = maxCount;
    }

    public class_1792 method_8389() { return this; }
    public String toString() { return id; }

    static String english(String... words) {
        for (int i = 0; i < words.length; i++) words[i] = Character.toUpperCase(words[i].charAt(0)) + words[i].substring(1);
        return String.join(" ", words);
    }

    // TooltipContext
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {};
    }
}
