/*
 * Pairs a source Sequence with a non-negative element limit and hands iteration to
 * LimitedIterator, which receives this whole object and so can read both fields.
 */
package app.collections;

import lists.LimitedIterator;

import java.util.Iterator;

public final class LimitedSequence implements Sequence {
    public final Sequence source;
    public final int count;

    public LimitedSequence(Sequence sequence, int count) {
        source = sequence;
        this.count = count;
        // A count of 0 is accepted; a count of -2 throws IllegalArgumentException with the message
        // "count must be non-negative, but was -2.".
        if (count < 0) {
            StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
            sb.append(count);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    @Override
    public final Iterator iterator() {
        return new LimitedIterator(this);
    }
}
