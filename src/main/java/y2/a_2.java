package y2;

import java.util.Random;

/**
 * Random source backed by a java.util.Random that the subclass supplies.
 */
public abstract class a_2 {

    /** A value in [origin, bound). */
    public abstract long e(long origin, long bound);

    /** The java.util.Random behind this source. */
    public abstract Random f();
}
