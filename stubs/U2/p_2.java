// Stand-in for AndroidX AsyncListDiffer (R8 name U2.p_2): holds a list adapter's current items.
package U2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class p_2 {
    public List<Object> currentList = Collections.emptyList();

    public List<Object> getCurrentList() {
        return currentList;
    }

    public void submitList(List<?> list) {
        // Swaps the list at once, with no diff and no adapter updates, unlike AsyncListDiffer.
        currentList = list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
    }

    public Object e(int position) {
        return position < 0 || position >= currentList.size() ? null : currentList.get(position);
    }
}
