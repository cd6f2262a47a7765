// Stand-in for the iterator of the Kotlin stdlib's TakeSequence: yields at most `count` items of the source.
package lists;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.collections.LimitedSequence;

public final class LimitedIterator implements Iterator {
    private int left;
    private final Iterator iterator;

    public LimitedIterator(LimitedSequence sequence) {
        this.left = sequence.count;
        this.iterator = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return left > 0 && iterator.hasNext();
    }

    @Override
    public Object next() {
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return iterator.next();
    }
}
