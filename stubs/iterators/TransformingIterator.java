// Stand-in for the iterator of the Kotlin stdlib's TransformingSequence: applies the transform to each item.
package iterators;

import java.util.Iterator;

import app.collections.TransformingSequence;

public final class TransformingIterator implements Iterator {
    private final TransformingSequence sequence;
    private final Iterator iterator;

    public TransformingIterator(TransformingSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.first.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return sequence.transform.invoke(iterator.next());
    }
}
