/*
 * Drives the app under Robolectric for tests. pointAtServer starts a StubServer and sets
 * api.base.url. launch starts the launcher activity and returns the screen it opens. idleUntil
 * runs the main looper until background work shows a result, and dump prints the visible view
 * tree. launch calls pointAtServer first so the URL is set before the app starts.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * The host part of a run: the stand-in server on a free port, the app pointed at it, the launcher
 * activity started and followed to the screen it opens.
 */
public final class AppHost {
    private static StubServer server;

    private AppHost() {
    }

    /** Starts the stand-in server once per JVM (unless api.base.url is given) and points the app at it. */
    public static synchronized void pointAtServer() {
        // Once the property is set, later calls do nothing, so one server serves the whole JVM; a
        // property given from outside skips the server entirely.
        if (System.getProperty("api.base.url") == null) {
            // Port 0 lets the server take any free port, which is read back through port().
            server = StubServer.start(0);
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /** Runs the main looper until the condition holds, or fails after the timeout. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Each pass runs all due main-thread tasks, then checks the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The timeout is checked after the condition, so a condition that holds on the last
            // pass still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the app");
            }
            try {
                // The short sleep gives background threads, such as network calls, time to post
                // their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the launcher activity and follows it to the activity it opens. */
    public static Activity launch() {
        pointAtServer();
        Application app = RuntimeEnvironment.getApplication();
        // A device has an id; Robolectric's has none until it is given one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "host-device");
        // start() needs this intent to be non-null, so the app must declare a launcher activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The screen the splash opens is the next one started from here on.
        shadowOf(app).clearNextStartedActivities();
        Activity splash = start(launcher);
        // Waits up to 20 seconds for the splash to start another activity; the peek leaves that
        // intent queued for the take below.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        // The splash itself is not returned; the activity it started is built and returned
        // instead.
        return start(shadowOf(splash).getNextStartedActivity());
    }

    /** Starts the activity that an intent names, through its whole start-up. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The intent must name an explicit component, whose class is loaded by name.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, post-create and resume, and makes
            // it visible.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Idling afterwards runs the tasks that start-up posted, so the returned activity has
            // done its first work.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The view tree of an activity: class, id name and text of each shown view. */
    public static String dump(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        dump(activity.getWindow().getDecorView(), 1, out);
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        // Views that are gone or invisible are left out together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Two spaces of indent per level, so the decor view's children sit four spaces in; a line
        // may read: TextView #title "Hi".
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        // Only positive ids are looked up; getResourceEntryName throws for an id without a
        // resource name.
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
