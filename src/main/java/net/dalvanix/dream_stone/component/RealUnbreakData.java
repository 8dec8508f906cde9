/*
 * Holds a single enabled flag, with a Codec that stores it as a bare boolean and a StreamCodec
 * that sends it over the network as one boolean.
 */
package net.dalvanix.dream_stone.component;

import com.mojang.serialization.Codec;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public record RealUnbreakData(boolean enabled) {

    public static final Codec<RealUnbreakData> CODEC = Codec.BOOL
            .xmap(RealUnbreakData::new, RealUnbreakData::enabled);

    public static final StreamCodec<FriendlyByteBuf, RealUnbreakData> STREAM_CODEC = StreamCodec
            .composite(ByteBufCodecs.BOOL, RealUnbreakData::enabled, RealUnbreakData::new);

    public static final RealUnbreakData ENABLED = new RealUnbreakData(true);
}
