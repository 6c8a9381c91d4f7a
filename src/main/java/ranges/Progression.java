/*
 * An Iterable over an arithmetic run of ints from first towards last by step; iteration itself is
 * handed to RangeIterator.
 */
package ranges;

import kotlin.collections.IntIterator;

/**
 * The values first, first+step and so on up to last, which must be reached exactly by adding
 * step.
 */
public class Progression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public Progression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        // For example, (5, 1, 1) is empty and (5, 1, -1) is not; a step of 0 takes the descending
        // test.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntIterator iterator() {
        return new RangeIterator(first, last, step);
    }
}
