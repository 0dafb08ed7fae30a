// Stand-in for the game's main: starts the mod, prints the tooltip of a shulker box holding the arguments (also with
// Left Shift held), opens its screen and clicks Sort, then Empty.
package net.minecraft.client.main;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.*;

public class Main {
    private static final Map<String, class_1792> ITEMS = new HashMap<>();

    /**
     * Unlike the game's main, which starts the client from its launch options, this treats the
     * arguments as item specs for the box plus an optional --color and dye name, matched by
     * method_7792; an unmatched name throws.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        FabricLoaderImpl.start();
        List<String> items = new ArrayList<>(List.of(args));
        int dye = items.indexOf("--color");
        class_1767 color = dye < 0 ? null : Arrays.stream(class_1767.values()).filter(c -> c.method_7792().equals(items.get(dye + 1))).findFirst().orElseThrow();
        if (dye >= 0) items.subList(dye, dye + 2).clear();
        class_1277 inventory = inventory(items.toArray(String[]::new));
        class_1799 box = box(color, items.stream().map(Main::stack).toArray(class_1799[]::new));
        lines(box).forEach(line -> System.out.println("tooltip line: " + line));
        System.out.println("tooltip: " + String.join("\n  ", draw(box)));
        class_3675.HELD_KEYS.add(340);
        System.out.println("tooltip with Left Shift held: " + String.join("\n  ", draw(box)));
        class_495 screen = open(inventory);
        buttons(screen).forEach((label, b) -> System.out.println("button " + label + " at " + b.method_46426() + "," + b.method_46427() + ", " + b.method_25368() + " wide"));
        for (String label : List.of("Sort", "Empty")) {
            click(screen, label);
            System.out.println("box after " + label + ": " + contents(inventory));
        }
        System.out.println("player inventory: " + contents(ServerPlayNetworking.connectedPlayer.method_31548()));
    }

    /** ITEM[:COUNT[:MAXCOUNT]], count 1 and maximum 64 by default. */
    public static class_1799 stack(String spec) {
        String[] parts = {spec, "1", "64"};
        System.arraycopy(spec.split(":"), 0, parts, 0, spec.split(":").length);
        return new class_1799(ITEMS.computeIfAbsent(parts[0], id -> new class_1792(id, Integer.parseInt(parts[2]))), Integer.parseInt(parts[1]));
    }

    public static List<String> lines(class_1799 stack) {
        return stack.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).stream().map(class_2561::getString).toList();
    }

    public static class_1277 inventory(String... stacks) {
        class_1277 inventory = new class_1277(27);
        for (int i = 0; i < stacks.length && i < 27; i++) inventory.method_5447(i, stack(stacks[i]));
        return inventory;
    }

    public static class_1799 box(class_1767 color, class_1799... stacks) {
        class_1799 box = new class_1799(new class_1747(new class_2480(color), (color == null ? "" : color.method_7792() + "_") + "shulker_box"), 1);
        box.method_57379(class_9334.field_49622, class_9288.method_57493(List.of(stacks)));
        return box;
    }

    public static List<String> draw(class_1799 stack) {
        class_332 context = new class_332();
        class_327 textRenderer = new class_327();
        context.calls.add("no tooltip component");
        stack.method_32347().map(class_5684::method_32663).ifPresent(component -> {
            int width = component.method_32664(textRenderer), height = component.method_32661(textRenderer);
            context.calls.set(0, "size " + width + "x" + height);
            component.method_32665(context, textRenderer, 0, 0);
            component.method_32666(textRenderer, 0, 0, width, height, context);
        });
        return context.calls;
    }

    public static class_495 open(class_1263 box) {
        class_3222 player = ServerPlayNetworking.connectedPlayer;
        player.field_7512 = new class_1733(0, player.method_31548(), box);
        class_495 screen = new class_495((class_1733) player.field_7512, player.method_31548(), class_2561.method_43470("Shulker Box"));
        screen.method_25423(class_310.method_1551(), 376, 240);
        return screen;
    }

    public static Map<String, class_4185> buttons(class_495 screen) {
        Map<String, class_4185> buttons = new TreeMap<>();
        screen.method_25396().forEach(child -> buttons.put(((class_4185) child).method_25369().getString(), (class_4185) child));
        return buttons;
    }

    public static void click(class_495 screen, String label) {
        class_4185 button = buttons(screen).get(label);
        if (button != null) screen.method_25402(button.method_46426() + 1, button.method_46427() + 1, 0);
    }

    public static List<String> contents(class_1263 inventory) {
        List<String> stacks = new ArrayList<>();
        for (int i = 0; i < inventory.method_5439(); i++) if (!inventory.method_5438(i).method_7960()) stacks.add(i + " " + inventory.method_5438(i));
        return stacks;
    }
}
