// Stand-in.
package com.mojang.serialization;

import java.util.function.Function;

public class Codec<A> {
    public static final Codec<Boolean> BOOL = new Codec<>();

    /**
     * Ignores both functions and returns an empty codec, unlike Mojang's xmap, which maps through
     * them.
     */
    public <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) { return new Codec<>(); }
}
