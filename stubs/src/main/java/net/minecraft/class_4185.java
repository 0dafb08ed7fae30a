// Stand-in for Minecraft's ButtonWidget, its PressAction and Builder: a left click inside it presses it.
package net.minecraft;

public class class_4185 implements class_364 {
    private final class_7840 builder;

    private class_4185(class_7840 builder) { this.builder = builder; }
    public int method_46426() { return builder.x; }
    public int method_46427() { return builder.y; }
    public int method_25368() { return builder.width; }
    public class_2561 method_25369() { return builder.message; }

    /**
     * No active, visible or sound handling here, unlike the game's button.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        boolean hit = button == 0 && mouseX >= builder.x && mouseY >= builder.y && mouseX < builder.x + builder.width && mouseY < builder.y + builder.height;
        if (hit) builder.onPress.onPress(this);
        return hit;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        /**
         * Default 0, where the game's builder uses 150 by 20, so an unsized button here takes no
         * click.
         */
        private int x, y, width, height;

        public class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() { return new class_4185(this); }
    }
}
