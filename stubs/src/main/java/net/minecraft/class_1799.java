// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public final class class_1799 implements class_9473 {
    public static final class_1799 field_8037 = new class_1799(class_1792.AIR, 0);
    public static final class_9139<class_9129, List<class_1799>> field_49269 = new class_9139<>() {};
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return method_7960() ? class_1792.AIR : item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public boolean method_7960() { return item == class_1792.AIR || count <= 0; }
    public int method_7914() { return item.maxCount; }
    /**
     * Capitalises the id's words, diamond_sword giving Diamond Sword, where the game uses a custom
     * or translated name.
     */
    public class_2561 method_7964() { return class_2561.method_43470(class_1792.english(item.id.split("_"))); }
    /**
     * Always empty here; the game's stack asks its item, so bundles give data.
     */
    public Optional<class_5632> method_32347() { return Optional.empty(); }
    public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }
    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }
    public String toString() { return item + " " + count; }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public static boolean method_7984(class_1799 left, class_1799 right) { return left.method_7909() == right.method_7909(); }

    public static boolean method_31577(class_1799 left, class_1799 right) {
        return method_7984(left, right) && left.components.equals(right.components);
    }

    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>(List.of(method_7964()));
        class_9288 container = method_58694(class_9334.field_49622);
        if (container != null) container.method_57409(context, lines::add, type, this);
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
        return lines;
    }
}
