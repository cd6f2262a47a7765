// Stand-in for the viewer's posted open-transition step: once the root is laid out, runs the open transition.
package app.shared.core;

import android.view.View;

import app.viewer.TransitionImageAnimator;
import app.viewer.ViewerCallback;

public final class TransitionRunnable implements Runnable {
    public final View root;
    public final TransitionImageAnimator animator;
    public final int[] containerPadding;
    public final ViewerCallback onEnd;
    public final int mode;
    public final boolean flag;

    public TransitionRunnable(View root, TransitionImageAnimator animator, int[] containerPadding, ViewerCallback onEnd, int mode, boolean flag) {
        this.root = root;
        this.animator = animator;
        this.containerPadding = containerPadding;
        this.onEnd = onEnd;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public void run() {
        animator.doOpenTransition(containerPadding, onEnd);
    }
}
