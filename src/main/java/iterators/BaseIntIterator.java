package iterators;

import java.util.Iterator;

/**
 * An iterator of ints; next() boxes what nextInt() yields.
 */
public abstract class BaseIntIterator implements Iterator<Integer> {

    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
