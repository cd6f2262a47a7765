/*
 * Drives the services hub the way a user would, on top of AppHost: signIn opens the hub and feeds
 * the sign-in result back, and tap and pick click views and wait for what follows. busy, sheet and
 * find walk the view tree. Every wait goes through AppHost.idleUntil with a 20000 limit. tap and
 * pick read Robolectric's records of started activities and shown dialogs, so their results depend
 * on what earlier steps left in those records.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import kh.gov.information.app.ui.services.alcoholic.activities.AlcoholicActivity;

/** The services hub as a user reaches it: opened from the main screen, signed in through it. */
public final class Hub {
    private Hub() {
    }

    /** Opens the hub with no token: it starts the sign-in; the redirect comes back on request 1001. */
    public static AlcoholicActivity signIn(Activity main) {
        AlcoholicActivity hub = (AlcoholicActivity) AppHost.start(new Intent(main, AlcoholicActivity.class));
        ShadowActivity.IntentForResult auth;
        // Each getNextStartedActivityForResult call takes one entry off the record, so any other
        // activity the hub started for a result is skipped until request code 1001 comes up.
        do {
            auth = shadowOf(hub).getNextStartedActivityForResult();
        } while (auth.requestCode != 1001);
        // The sign-in intent itself goes back as the result data with RESULT_OK, as the redirect's
        // result would.
        shadowOf(hub).receiveResult(auth.intent, Activity.RESULT_OK, auth.intent);
        // Sign-in counts as done once the auth manager's tokenType is no longer the empty string.
        AppHost.idleUntil(() -> !"".equals(hub.getAuthManager().tokenType), 20000);
        return hub;
    }

    /** Taps an item of a grid or list row (its inner #container) and returns the screen it opens. */
    public static Intent tap(View view) {
        // Earlier started activities are cleared so that the wait below sees only what this click
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        view.performClick();
        AppHost.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Taps a picker field, chooses the option at index in the sheet it opens, and waits, as a user
     * behind the loading overlay does, until the screen shows no progress bar (the answers a pick
     * asks for have arrived). Returns the sheet's list.
     */
    public static ListView pick(View field, int index) {
        // Counts the dialogs shown so far so that sheet looks only at dialogs this click opens:
        // with 1 before, only indices 1 and up are searched.
        int before = ShadowDialog.getShownDialogs().size();
        field.performClick();
        AppHost.idleUntil(() -> sheet(before) != null, 20000);
        ListView list = sheet(before);
        shadowOf(list).performItemClick(index);
        // Waits from the field's root view, so the whole window must show no progress bar.
        AppHost.idleUntil(() -> !busy(field.getRootView()), 20000);
        return list;
    }

    /** The list of the newest showing dialog shown after the first {@code before}; others, as the start-up ad, hold none. */
    private static ListView sheet(int before) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Goes from newest to oldest, so when two new dialogs hold lists the later one wins; a
        // dialog that has since closed is skipped.
        for (int i = shown.size() - 1; i >= before; i--) {
            ListView list = shown.get(i).isShowing() ? find(shown.get(i).getWindow().getDecorView(), ListView.class) : null;
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Whether a progress bar shows on the screen (every view from it up to the root is visible). */
    public static boolean busy(View view) {
        // A hidden view hides its whole subtree, so visibility is checked before the type and
        // before any children.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof ProgressBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (busy(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches depth-first, parent before children, in child order, and returns null when nothing
     * matches; unlike busy, it also looks inside hidden views.
     */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
