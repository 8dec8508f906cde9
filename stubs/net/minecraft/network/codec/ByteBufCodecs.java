// Stand-in.
package net.minecraft.network.codec;

public class ByteBufCodecs {
    public static final StreamCodec<Object, Boolean> BOOL = new StreamCodec<>();
}
