/*
 * Lookup helpers that the binding classes call during construction, so each screen resolves its
 * views once. required throws on a missing view, while the two slot helpers always return a usable
 * view and create one when the layout lacks it.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import kh.gov.information.app.common.views.AdView;

/**
 * Helpers of the screen bindings in this package.
 */
final class Bindings {

    private Bindings() {
    }

    static <T extends View> T required(View parent, int id) {
        // The found view is cast to T without a check, so a view of another type fails with
        // ClassCastException at the caller's assignment.
        T view = parent.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * The holder that a web video's full-screen view is put into: the layout's view of that id
     * when it is a RelativeLayout; inside any other container a RelativeLayout filling it; without
     * one, a RelativeLayout added at the end of the root.
     */
    static RelativeLayout fullscreenHolder(ViewGroup root, int id) {
        View found = root.findViewById(id);
        if (found instanceof RelativeLayout) {
            return (RelativeLayout) found;
        }
        RelativeLayout holder = new RelativeLayout(root.getContext());
        if (found instanceof ViewGroup) {
            ((ViewGroup) found).addView(holder, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // Reached when no view has the id, and also when the id names a plain non-group View;
            // the holder is appended to the root at full width but only as tall as its content.
            root.addView(holder, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return holder;
    }

    /** The ad slot of that id, or a detached slot (never shown) when the layout has none. */
    static AdView adSlot(View parent, int id) {
        View found = parent.findViewById(id);
        // A view of that id that is not an AdView is ignored, and a detached slot is returned in
        // its place.
        if (found instanceof AdView) {
            return (AdView) found;
        }
        return new AdView(parent.getContext(), null);
    }
}
