// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) { return field_7761.get(index); }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        int count = stack.method_7947();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < endIndex - startIndex && !stack.method_7960(); i++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - i : startIndex + i);
                class_1799 held = slot.method_7677();
                // Empty slots take the whole stack unchecked, whereas Minecraft also asks whether
                // the slot accepts it and caps it at the slot's limit.
                if (pass == 1 && held.method_7960()) {
                    slot.method_7673(stack.method_7972());
                    stack.method_7939(0);
                } else if (pass == 0 && !held.method_7960() && class_1799.method_31577(held, stack)) {
                    int amount = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                    held.method_7933(amount);
                    stack.method_7934(amount);
                }
            }
        }
        return stack.method_7947() < count;
    }
}
