// Stand-in for AndroidX FragmentLifecycleCallbacksDispatcher: the calls a fragment manager makes to report fragment lifecycle steps.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;

/**
 * This is an interface with no implementation, and FragmentManager never calls it. In AndroidX it
 * is a class that forwards each call to the callbacks registered on the manager.
 */
public interface FragmentLifecycleCallbacksDispatcher {
    void dispatchOnActivityCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive);

    void dispatchOnAttached(Fragment fragment, boolean onlyRecursive);

    void dispatchOnCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive);

    void dispatchOnViewCreated(Fragment fragment, View view, Bundle bundle, boolean onlyRecursive);

    void dispatchOnResumed(Fragment fragment, boolean onlyRecursive);

    void dispatchOnPaused(Fragment fragment, boolean onlyRecursive);

    void dispatchOnStarted(Fragment fragment, boolean onlyRecursive);

    void dispatchOnStopped(Fragment fragment, boolean onlyRecursive);

    void dispatchOnSaveInstanceState(Fragment fragment, Bundle bundle, boolean onlyRecursive);

    void dispatchOnPreCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive);

    void dispatchOnPreAttached(Fragment fragment, boolean onlyRecursive);

    void dispatchOnDetached(Fragment fragment, boolean onlyRecursive);

    void dispatchOnViewDestroyed(Fragment fragment, boolean onlyRecursive);

    void dispatchOnDestroyed(Fragment fragment, boolean onlyRecursive);
}
