/*
 * Keyboard tracking attaches a global layout listener to the activity's content view. On every
 * layout pass it compares the visible window frame with the full root height. The listener's
 * callback is found by reflection once per registration and is invoked only when the open or
 * closed state changes. memoize and bytesToString stand apart from this and share no state with
 * it.
 */
package app.ui.support;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;
import java.util.function.Supplier;

/**
 * Static helpers: soft-keyboard visibility events for the form screens, a memoizing supplier and
 * the text form of a byte array.
 *
 * <p>The four registration methods are one operation: the listener is told true when the
 * keyboard opens and false when it closes (the forms hide their bottom layout meanwhile). The
 * listener's single boolean method is called, whatever its name.
 */
public final class ActivityHelper {

    /** The content shrinking by more than this share of the window counts as an open keyboard. */
    private static final float KEYBOARD_SHARE = 0.15f;

    private ActivityHelper() {
    }

    public static void init(Activity activity, Object listener) {
        registerKeyboardListener(activity, listener);
    }

    public static void ensureAuthorized(Activity activity, Object listener) {
        registerKeyboardListener(activity, listener);
    }

    public static void registerCallback(Activity activity, Object listener) {
        registerKeyboardListener(activity, listener);
    }

    public static void setBackPressedCallback(Activity activity, Object listener) {
        registerKeyboardListener(activity, listener);
    }

    /**
     * Returns quietly, registering nothing, when the activity or the listener is null, when no
     * one-boolean method is found, or when the content view does not exist yet. Each call adds a
     * separate layout listener that is kept nowhere else, so registering twice reports every
     * change twice.
     */
    private static void registerKeyboardListener(Activity activity, Object listener) {
        if (activity == null || listener == null) {
            return;
        }
        Method method = booleanMethod(listener);
        if (method == null) {
            return;
        }
        View root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        // A one-element array lets the lambda keep the last known state. It starts as closed, so a
        // keyboard that is already open on the first layout is reported as true.
        boolean[] open = {false};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int total = root.getRootView().getHeight();
            // Skips layout passes before the root has a height, leaving the stored state
            // unchanged.
            if (total <= 0) {
                return;
            }
            // Example: total 2000 px and visible 1400 px gives 600 > 300, so the keyboard counts
            // as open; visible 1800 px gives 200 < 300, so it counts as closed.
            boolean nowOpen = (total - visible.height()) > total * KEYBOARD_SHARE;
            if (nowOpen != open[0]) {
                open[0] = nowOpen;
                try {
                    // The state is updated before the call, so a callback that throws is not
                    // retried for the same change, and its exception does not reach the layout
                    // pass.
                    method.invoke(listener, nowOpen);
                } catch (Exception ignored) {
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * First searches the interfaces that the listener's class declares directly, keeping those
     * whose name ends with LoadingListener, and takes whichever one-boolean method getMethods
     * lists first. Otherwise it tries the public methods setLoading(boolean) and then
     * setProgressVisible(boolean). It returns null when none of these exists.
     */
    private static Method booleanMethod(Object listener) {
        for (Class<?> type : listener.getClass().getInterfaces()) {
            if (!type.getName().endsWith("LoadingListener")) {
                continue;
            }
            for (Method method : type.getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (params.length == 1 && params[0] == boolean.class) {
                    return method;
                }
            }
        }
        for (String name : new String[]{"setLoading", "setProgressVisible"}) {
            try {
                return listener.getClass().getMethod(name, boolean.class);
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    /** Bytes as two-digit hex, separated by spaces. */
    public static String bytesToString(byte[] bytes) {
        // Null gives the text "null", and an empty array gives an empty string.
        if (bytes == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                text.append(' ');
            }
            // Masking with 0xff turns the signed byte into 0..255, so for example -1 prints as ff.
            text.append(String.format("%02x", bytes[i] & 0xff));
        }
        return text.toString();
    }

    /** A supplier that asks the given one (its get()) once and then keeps the value. */
    public static Supplier<Object> memoize(Object supplier) {
        return new Supplier<Object>() {
            private boolean done;
            private Object value;

            // Synchronized, so concurrent first calls run the supplier only once. If get() throws,
            // done stays false and the next call tries again. A null result is cached as well,
            // because done, not value, marks completion.
            @Override
            public synchronized Object get() {
                if (!done) {
                    try {
                        // get is looked up on the runtime class and must be public and take no
                        // parameters.
                        value = supplier.getClass().getMethod("get").invoke(supplier);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    done = true;
                }
                return value;
            }
        };
    }
}
