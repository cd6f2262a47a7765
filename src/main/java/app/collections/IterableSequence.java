/*
 * Adapts a Sequence to Iterable so it can drive a for-each loop, asking the wrapped sequence for a
 * new iterator on every iterator() call.
 */
package app.collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import app.collections.Sequence;

import java.util.Iterator;

public final class IterableSequence implements Iterable , KMappedMarker {
    public final Sequence source;

    public IterableSequence(Sequence sequence) {
        source = sequence;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
