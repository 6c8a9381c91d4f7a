/*
 * Supplies random values by delegating each call to the calling thread's ThreadLocalRandom, so
 * threads share no generator state.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

/**
 * Source of random values based on Java's [ThreadLocalRandom] class.
 */
public final class ThreadLocalRandomSource extends RandomSource {

    @Override
    public final long nextLong(long origin, long bound) {
        // Origin is inclusive and bound exclusive; origin not less than bound throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
