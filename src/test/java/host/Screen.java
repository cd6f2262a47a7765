/*
 * Gives tests text-based steps over an activity's view tree: texts lists what is shown, find
 * locates a TextView by its text, and tap and tapIcon click. opened, tapAndFollow and waitFor wait
 * through AppHost.idleUntil for the result. Every lookup walks the decor view depth-first, so the
 * first match in layout order wins. opened takes the intent it returns off the activity's record
 * of started activities.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What a user does on a screen: find shown text, tap it, follow the screen it opens. */
public final class Screen {
    private Screen() {
    }

    /** The texts of the TextViews under {@code root} that are shown (visible up to the root). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Stops at a hidden view and drops its whole subtree; this is what makes "shown" mean
        // visible all the way up to the root.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and texts are collected depth-first, parents before children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first TextView under {@code root} showing {@code text}, shown or not (a closed drawer). */
    public static TextView find(View root, String text) {
        // contentEquals compares the text as it stands, so styling spans do not matter; visibility
        // is not checked here.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row or button that holds {@code text}: the nearest view with a click listener. */
    public static void tap(Activity activity, String text) {
        // When no TextView holds the text, this throws an AssertionError that names the text and
        // the activity class.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        // Climbs to the nearest ancestor with a click listener; at the top of the view tree the
        // parent is not a View, so the climb ends with null.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("\"" + text + "\" can't be tapped");
        }
        view.performClick();
        AppHost.idleUntil(() -> true, 0);
    }

    /** Taps the one shown icon under {@code root} that is described as {@code description}. */
    public static void tapIcon(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Exactly one match is required; zero matches, or two or more, throw with the count in the
        // message.
        if (found.size() != 1) {
            throw new AssertionError(found.size() + " icons \"" + description + "\" shown");
        }
        found.get(0).performClick();
        AppHost.idleUntil(() -> true, 0);
    }

    /** The intent of the screen {@code activity} opened last (waits for it). */
    public static Intent opened(Activity activity) {
        // Polls for up to 20000 until the activity has started something; the get below then takes
        // that intent off the record, so a second call waits for a newer one.
        AppHost.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 20000);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps {@code text} and starts the screen that tap opens. */
    public static Activity tapAndFollow(Activity activity, String text) {
        tap(activity, text);
        // Returns the activity that AppHost.start builds from the opened intent, not the intent
        // itself.
        return AppHost.start(opened(activity));
    }

    /** Waits until {@code text} is shown on the screen. */
    public static void waitFor(Activity activity, String text) {
        // Texts are collected afresh on each poll, and the list's contains needs an exact match,
        // so only a shown TextView with exactly this text ends the wait.
        AppHost.idleUntil(() -> texts(activity).contains(text), 20000);
    }
}
