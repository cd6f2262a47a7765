// Stand-in for Guava ImmutableList (as used by Media3): a list that cannot be changed.
package collect;

import java.util.AbstractList;
import java.util.Collections;

public abstract class ImmutableSequence<E> extends AbstractList<E> {
    public static final SequenceIterator EMPTY_ITERATOR = new SequenceIterator<>(Collections.emptyList(), 0);
}
