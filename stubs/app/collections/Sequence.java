// Stand-in for the Kotlin stdlib's Sequence (kotlin.sequences.Sequence) under the app's renamed package.
package app.collections;

import java.util.Iterator;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
    @Override
    Iterator<T> iterator();
}
