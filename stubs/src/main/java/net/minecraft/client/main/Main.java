// Stand-in for the game's client main, the host's part only: starts the mod through the stand-in loader, builds
// a shulker box from [--color DYE] ITEM[:COUNT[:MAXCOUNT]]..., prints its tooltip lines and drawing (again with
// Left Shift held), then opens its screen for a player with an empty inventory and clicks Sort, then Empty.
package net.minecraft.client.main;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        FabricLoaderImpl.start();
        class_1767 color = null;
        Map<String, class_1792> items = new HashMap<>();
        class_1277 inventory = new class_1277(27);
        List<class_1799> stacks = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            String dye = args[i].equals("--color") ? args[++i] : null;
            if (dye != null) color = Arrays.stream(class_1767.values()).filter(c -> c.method_7792().equals(dye)).findFirst().orElseThrow();
            String[] parts = args[i].split(":");
            int maxCount = parts.length > 2 ? Integer.parseInt(parts[2]) : 64;
            if (dye == null) stacks.add(new class_1799(items.computeIfAbsent(parts[0], id -> new class_1792(id, maxCount)), parts.length > 1 ? Integer.parseInt(parts[1]) : 1));
        }
        class_1799 box = new class_1799(new class_1747(new class_2480(color), (color == null ? "" : color.method_7792() + "_") + "shulker_box"), 1);
        box.method_57379(class_9334.field_49622, class_9288.method_57493(stacks));
        box.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).forEach(line -> System.out.println("tooltip line: " + line.getString()));
        printTooltipComponent(box);
        class_3675.HELD_KEYS.add(340);
        System.out.println("with Left Shift held:");
        printTooltipComponent(box);
        class_3675.HELD_KEYS.clear();

        class_3222 player = new class_3222();
        ServerPlayNetworking.connectedPlayer = player;
        for (int i = 0; i < stacks.size() && i < 27; i++) inventory.method_5447(i, stacks.get(i).method_7972());
        player.field_7512 = new class_1733(0, player.method_31548(), inventory);
        class_495 screen = new class_495((class_1733) player.field_7512, player.method_31548(), box.method_7964());
        screen.method_25423(class_310.method_1551(), 376, 240);
        List<class_4185> buttons = screen.method_25396().stream().map(class_4185.class::cast).toList();
        buttons.forEach(b -> System.out.println("button " + b.method_25369().getString() + " at " + b.method_46426() + "," + b.method_46427() + " size " + b.method_25368() + "x" + b.method_25364()));
        for (String label : List.of("Sort", "Empty")) {
            buttons.stream().filter(b -> b.method_25369().getString().equals(label)).forEach(b -> screen.method_25402(b.method_46426() + 1, b.method_46427() + 1, 0));
            print("box after " + label, inventory);
        }
        print("player inventory", player.method_31548());
    }

    private static void printTooltipComponent(class_1799 box) {
        class_5684 component = box.method_32347().map(class_5684::method_32663).orElse(null);
        if (component == null) {
            System.out.println("no tooltip component");
            return;
        }
        class_327 textRenderer = new class_327();
        class_332 context = new class_332();
        int width = component.method_32664(textRenderer), height = component.method_32661(textRenderer);
        component.method_32665(context, textRenderer, 0, 0);
        component.method_32666(textRenderer, 0, 0, width, height, context);
        System.out.println("tooltip component " + width + "x" + height + ":");
        context.calls.forEach(call -> System.out.println("  " + call));
    }

    private static void print(String title, class_1263 inventory) {
        StringJoiner stacks = new StringJoiner(", ", title + ": ", "").setEmptyValue(title + ": empty");
        for (int i = 0; i < inventory.method_5439(); i++) if (!inventory.method_5438(i).method_7960()) stacks.add(i + " " + inventory.method_5438(i));
        System.out.println(stacks);
    }
}
