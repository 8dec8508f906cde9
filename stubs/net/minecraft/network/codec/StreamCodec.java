// Stand-in.
package net.minecraft.network.codec;

import java.util.function.Function;

public class StreamCodec<B, V> {
    /**
     * Ignores its arguments, unlike the game's composite, which encodes through the getter and
     * decodes through the factory.
     */
    public static <B, C, T> StreamCodec<B, C> composite(StreamCodec<?, T> codec, Function<C, T> getter, Function<T, C> factory) { return new StreamCodec<>(); }
}
