/*
 * Pairs a source Sequence with a Function1. iterator() hands this object to TransformingIterator,
 * which reads both fields; the constructor only stores them.
 */
package app.collections;

import kotlin.jvm.functions.Function1;

import iterators.TransformingIterator;

import java.util.Iterator;

public final
class TransformingSequence implements Sequence
{
    public final Sequence first;
    public final Function1 transform;

    public TransformingSequence(Sequence sequence, Function1 lambda)
    {
        first = sequence;
        transform = lambda;
    }

    @Override
    public Iterator iterator()
    {
        return new TransformingIterator(this);
    }

}
