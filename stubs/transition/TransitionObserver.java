// Stand-in for AndroidX Transition.TransitionListener: hears a transition's lifecycle.
package transition;

public interface TransitionObserver {
    void onTransitionStart(AnimatedTransition transition);

    void onTransitionEnd(AnimatedTransition transition);

    void onTransitionCancel(AnimatedTransition transition);

    void onTransitionPause(AnimatedTransition transition);

    void onTransitionResume(AnimatedTransition transition);
}
