/*
 * Holds one untyped slot, e, which the protected constructor sets from the given player view.
 */
package b6;

/**
 * Base of the large-screen video binding (databinding.LVideoBinding): {@code e} is its player
 * view, read by the video controls.
 */
public abstract class c_2 {

    public Object e;

    protected c_2() {
    }

    protected c_2(Object playerView) {
        this.e = playerView;
    }
}
