/*
 * Gives the binding classes two ways to reach views: inflation with a null check or by layout
 * name, and find, which turns an id name into a resource id and falls back to a depth-first walk
 * done by collect. Every name lookup goes through resourceId, so a name unknown to the app package
 * reads as id 0 and is treated as absent.
 */
package app.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Small view helpers: checked inflation and lookups of binding views by id name. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Inflates the layout; a null result fails with the given expression label. */
    public static View inflate(Activity activity, int layoutId, ViewGroup parent, boolean attach, String exprLabel) {
        View view = LayoutInflater.from(activity).inflate(layoutId, parent, attach);
        if (view == null) {
            throw new NullPointerException(exprLabel + " must not be null");
        }
        return view;
    }

    /** Resource id of the given name and type in the app package, 0 when absent. */
    public static int resourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Inflates the named layout of the app package. */
    public static View inflateNamed(LayoutInflater inflater, String layoutName, ViewGroup parent, boolean attach) {
        Context context = inflater.getContext();
        int id = resourceId(context, layoutName, "layout");
        // An unknown name yields 0, so a misspelled layout fails here at once instead of inflating
        // resource 0.
        if (id == 0) {
            throw new IllegalStateException("Missing layout: " + layoutName);
        }
        return inflater.inflate(id, parent, attach);
    }

    /**
     * The view whose id has the given name when it exists and has the wanted type; otherwise the
     * view number {@code index} of that type in the tree (root first, depth first); null if none.
     */
    public static <T extends View> T find(View root, String idName, Class<T> type, int index) {
        if (root == null) {
            return null;
        }
        if (idName != null) {
            int id = resourceId(root.getContext(), idName, "id");
            if (id != 0) {
                View view = root.findViewById(id);
                // An id that resolves to a view of another type is ignored, and the positional
                // search below runs instead.
                if (type.isInstance(view)) {
                    return type.cast(view);
                }
            }
        }
        // A negative index restricts the lookup to the id.
        if (index < 0) {
            return null;
        }
        List<View> found = new ArrayList<>();
        // Example: a root LinearLayout holding ImageView a and a FrameLayout with ImageView b
        // gives [a, b], so index 1 returns b and index 2 returns null.
        collect(root, type, found);
        return index < found.size() ? type.cast(found.get(index)) : null;
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        // The view is tested before its children, which gives the root-first order the index
        // counts in.
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }
}
