/*
 * Checks IntRange's equality, hash, text and iteration. Every range whose first is above its last
 * equals EMPTY, hashes to -1 and yields nothing. Any other range equals only an IntRange with the
 * same two ends, so a Progression with step 1 does not count as equal.
 */
package ranges;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class IntRangeTest {

    @Test
    public void equalityHashAndText() {
        assertEquals(new IntRange(2, 5), new IntRange(2, 5));
        assertNotEquals(new IntRange(2, 5), new IntRange(2, 6));
        assertNotEquals(new IntRange(2, 5), new IntRange(3, 5));
        assertNotEquals(new IntRange(2, 5), new Progression(2, 5, 1));
        assertEquals(IntRange.EMPTY, new IntRange(5, 2));
        assertNotEquals(new IntRange(5, 2), new IntRange(2, 5));
        // 67 is 31 × 2 + 5.
        assertEquals(67, new IntRange(2, 5).hashCode());
        assertEquals(-1, new IntRange(5, 2).hashCode());
        assertEquals("2..5", new IntRange(2, 5).toString());
    }

    private static List<Integer> list(IntRange range) {
        List<Integer> values = new ArrayList<>();
        range.forEach(values::add);
        return values;
    }

    @Test
    public void iterationYieldsFirstToLastThenThrows() {
        int max = Integer.MAX_VALUE;
        // A range that ends at Integer.MAX_VALUE still stops after MAX_VALUE, so the iteration
        // cannot rely on stepping past last to end.
        assertEquals(Arrays.asList(max - 1, max), list(new IntRange(max - 1, max)));
        assertEquals(Arrays.asList(), list(IntRange.EMPTY));
        Iterator<Integer> single = new IntRange(4, 4).iterator();
        // A range's iterator is a RangeIterator. Calling next past the end throws
        // NoSuchElementException, as Iterator requires, and so does calling it on EMPTY.
        assertTrue(single instanceof RangeIterator);
        assertEquals(4, (int) single.next());
        assertFalse(single.hasNext());
        assertThrows(NoSuchElementException.class, single::next);
        assertThrows(NoSuchElementException.class, IntRange.EMPTY.iterator()::next);
    }
}
