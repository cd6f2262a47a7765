package app.collections;

import markers.CollectionMarker;

import sources.SourceSequence;

import java.util.Iterator;

/**
 * Wraps a Sequence as an Iterable so it works in for-each loops.
 */
public final class IterableSequence implements Iterable , CollectionMarker {
    public final Sequence source;

    public IterableSequence(SourceSequence sequence) {
        source = sequence;
    }

    @Override
    public Iterator iterator() {
        // Each call returns the source's own iterator.
        return source.iterator();
    }
}
