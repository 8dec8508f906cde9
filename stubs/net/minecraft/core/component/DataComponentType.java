// Stand-in.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.network.codec.StreamCodec;

public class DataComponentType<T> {
    public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }
    /**
     * The codec arguments are dropped here, while the game's builder stores them for saving and
     * syncing.
     */
    public DataComponentType<T> persistent(Codec<T> codec) { return this; }
    public DataComponentType<T> networkSynchronized(StreamCodec<?, T> codec) { return this; }
    public DataComponentType<T> build() { return this; }
}
