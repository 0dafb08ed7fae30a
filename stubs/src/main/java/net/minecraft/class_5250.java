// Stand-in for Minecraft's MutableText: content and appended siblings; formatting is not kept.
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
    private final class_7417 content;
    private final String literal;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(class_7417 content, String literal) {
        this.content = content;
        this.literal = literal;
    }

    public class_7417 method_10851() { return content; }
    public class_5250 method_27692(class_124 formatting) { return this; }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public String getString() {
        StringBuilder text = new StringBuilder(literal != null ? literal : content.toString());
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
