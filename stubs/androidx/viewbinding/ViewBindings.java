// Stand-in for AndroidX ViewBindings (androidx.viewbinding.ViewBindings): finds a child view of a root by id, or null.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    // Plain View: a Kotlin caller that does not cast would otherwise infer T as Nothing.
    public static View l(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
