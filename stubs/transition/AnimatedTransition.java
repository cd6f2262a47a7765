// Stand-in for AndroidX Transition (androidx.transition.Transition): a transition its listeners hear about.
package transition;

import java.util.ArrayList;

/**
 * Only keeps and notifies listeners, and runs no animation.
 */
public class AnimatedTransition {
    public final ArrayList<TransitionObserver> listeners = new ArrayList<>();

    public AnimatedTransition addListener(TransitionObserver listener) {
        listeners.add(listener);
        return this;
    }

    public AnimatedTransition removeListener(TransitionObserver listener) {
        listeners.remove(listener);
        return this;
    }

    public void notifyListeners(TransitionNotifier notifier) {
        for (TransitionObserver listener : new ArrayList<>(listeners)) {
            notifier.notifyListener(listener, this);
        }
    }
}
