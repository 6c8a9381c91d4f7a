package util.random;

import java.util.Random;

/**
 * Random source backed by a java.util.Random that the subclass supplies.
 */
public abstract class RandomSource {

    /** A value in [origin, bound). */
    public abstract long nextLong(long origin, long bound);

    /** The java.util.Random behind this source. */
    public abstract Random getRandom();
}
