// Stand-in for Media3 UI PlayerControlViewLayoutManager: hide timers and the side-bar expand/collapse animations.
package controls;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class AnimationController {
    public final Animator expandAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final Animator collapseAnimator = ValueAnimator.ofFloat(1f, 0f);

    public void resetState() {
        expandAnimator.cancel();
        collapseAnimator.cancel();
    }
}
