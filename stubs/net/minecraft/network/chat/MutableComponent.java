// Stand-in.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    final StringBuilder text;

    MutableComponent(String text) {
        this.text = new StringBuilder(text);
    }

    public MutableComponent append(Component sibling) {
        text.append(sibling.getString());
        return this;
    }

    /**
     * Ignores the style, which the game keeps on the component.
     */
    public MutableComponent withStyle(Style style) { return this; }
    public String getString() { return text.toString(); }
}
