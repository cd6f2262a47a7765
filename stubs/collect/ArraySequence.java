// Stand-in for Guava RegularImmutableList (as used by Media3): an immutable list over an array.
package collect;

public class ArraySequence<E> extends ImmutableSequence<E> {
    public static final ArraySequence EMPTY = new ArraySequence<>(new Object[0]);

    private final Object[] elements;

    public ArraySequence(Object[] elements) {
        this.elements = elements;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
