// Stand-in.
package net.minecraft.network.chat;

public class Style {
    public static final Style EMPTY = new Style();

    /**
     * Returns the same style unchanged, whereas the game's immutable Style returns a new copy with
     * the change.
     */
    public Style withColor(int color) { return this; }
    public Style withBold(Boolean bold) { return this; }
}
