// Stand-in for Guava UnmodifiableListIterator (as used by Media3): a list iterator that cannot change the list.
package collect;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class SequenceIterator<E> implements ListIterator<E> {
    private final List<E> list;
    private int position;

    /**
     * Guava's indexed list iterators reject a position outside 0 to size with
     * IndexOutOfBoundsException; this constructor accepts any position.
     */
    public SequenceIterator(List<E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException();
    }
}
