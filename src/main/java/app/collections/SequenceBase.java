/*
 * Copies a Sequence into a List in one pass over its iterator, choosing the kind of list from how
 * many elements turn up.
 */
package app.collections;

import kotlin.collections.EmptyList;

import app.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceBase extends AppUtils {
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            // With no elements, the shared empty list is returned and nothing is allocated.
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            // Exactly one element goes to singletonList2; with two or more, an ArrayList is filled
            // in iteration order.
            return AndroidUtils.singletonList2(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
