// Stand-in for Minecraft's Text.
package net.minecraft;

public interface class_2561 extends class_5348 {
    class_7417 method_10851();

    static class_5250 method_43470(String text) { return new class_5250(text); }
    static class_5250 method_43473() { return method_43470(""); }
}
