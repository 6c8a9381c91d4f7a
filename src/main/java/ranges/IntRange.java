/*
 * Closed integer range with step 1 that is empty when first exceeds last. All empty ranges compare
 * equal and hash to -1. Non-empty ranges compare and hash by their endpoints, so 2..5 hashes to
 * 2*31+5 = 67.
 */
package ranges;

public final class IntRange extends Progression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int i, int i2) {
        super(i, i2, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges count as equal whatever their endpoints, so 3..1 equals 1..0.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                Progression intRange = (IntRange) obj;
                if (first != intRange.first || last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (first * 31) + last;
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}
