/*
 * Checks that nextLong(origin, bound) draws from origin inclusive to bound exclusive, and that 500
 * draws cover all four values from -2 to 1. It also checks that an empty range throws and that
 * getRandom returns the current thread's ThreadLocalRandom.
 */
package util.random;

import static org.junit.Assert.*;

import java.util.TreeSet;
import java.util.concurrent.ThreadLocalRandom;
import org.junit.Test;

public class ThreadLocalRandomSourceTest {

    @Test
    public void valuesLieInOriginToBoundFromTheThreadsRandom() {
        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        TreeSet<Long> seen = new TreeSet<>();
        for (int i = 0; i < 500; i++) {
            seen.add(source.nextLong(-2, 2));
        }
        assertEquals("[-2, -1, 0, 1]", seen.toString());
        assertThrows(IllegalArgumentException.class, () -> source.nextLong(3, 3));
        assertSame(ThreadLocalRandom.current(), source.getRandom());
    }
}
