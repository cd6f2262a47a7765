// Stand-in for AndroidX Transition.TransitionNotification: delivers one lifecycle event to a listener.
package transition;

public interface TransitionNotifier {
    void notifyListener(TransitionObserver listener, AnimatedTransition transition);
}
