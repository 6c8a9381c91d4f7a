package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import n2.e_2;

/**
 * Source of random values based on Java's [ThreadLocalRandom] class.
 */
public final class ThreadLocalRandomSource extends y2.a_2 {

    @Override
    public final long e(long origin, long bound) {
        // The result lies in [origin, bound); origin not below bound throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }

    @Override
    public final Random f() {
        // This instance belongs to the calling thread, so the returned Random should not be shared
        // across threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        e_2.m(current, "current()");
        return current;
    }
}
