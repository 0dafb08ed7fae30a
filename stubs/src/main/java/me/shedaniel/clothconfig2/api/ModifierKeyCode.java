// Stand-in for Cloth Config's ModifierKeyCode: a keyboard key with no modifier.
package me.shedaniel.clothconfig2.api;

import net.minecraft.*;

public interface ModifierKeyCode {
    static ModifierKeyCode of(class_3675.class_306 keyCode, Modifier modifier) {
        return new ModifierKeyCode() {
            public class_3675.class_306 getKeyCode() { return keyCode; }
            // Compares the key code only, whereas Cloth Config also requires the held modifiers to
            // match.
            public boolean matchesKey(int code, int scanCode) { return keyCode.method_1444() == code; }
            public class_2561 getLocalizedName() { return keyCode.method_27445(); }
        };
    }

    class_3675.class_306 getKeyCode();

    boolean matchesKey(int keyCode, int scanCode);

    class_2561 getLocalizedName();
}
