/*
 * Iterates an arithmetic progression from first to last by step and decides up front whether any
 * element exists. It stops only when the current value equals last exactly, so last must lie on
 * the progression. Example: (1, 5, 2) yields 1, 3, 5.
 */
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class RangeIterator extends IntIterator {
    public final int last;
    public boolean hasNext;
    public int next;
    public final int step;

    public RangeIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        boolean z = true;
        // Empty when a positive step starts above last or a non-positive step starts below it.
        // next is then set to last, so nextInt throws NoSuchElementException.
        if (i3 <= 0 ? i < i2 : i > i2) {
            z = false;
        }
        this.hasNext = z;
        this.next = z ? i : i2;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        if (i == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + i;
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
}
