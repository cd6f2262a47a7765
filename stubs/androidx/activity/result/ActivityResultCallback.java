// Stand-in for AndroidX ActivityResultCallback (androidx.activity.result.ActivityResultCallback): receives the output of an activity-result contract.
package androidx.activity.result;

public interface ActivityResultCallback {
    default void onResult(Object result) {
        onActivityResult(result);
    }

    default void onActivityResult(Object result) {
        b(result);
    }

    /**
     * Empty; AndroidX's onActivityResult is abstract.
     */
    default void b(Object result) {
    }
}
