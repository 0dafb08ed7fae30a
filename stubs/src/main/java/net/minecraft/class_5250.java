// Stand-in for Minecraft's MutableText: literal text and appended siblings; formatting is not kept.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final StringBuilder text = new StringBuilder();

    class_5250(String literal) { text.append(literal); }
    /**
     * New empty content each call, not the literal, unlike Minecraft.
     */
    public class_7417 method_10851() { return new class_7417() {}; }
    public class_5250 method_27692(class_124 formatting) { return this; }
    public String getString() { return text.toString(); }

    public class_5250 method_10852(class_2561 sibling) {
        text.append(sibling.getString());
        return this;
    }
}
