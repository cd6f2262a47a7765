/*
 * Holds the views of several screens as untyped public slots that each screen fills and reads
 * itself; only the four-view constructor fills anything, and getRoot returns whatever root holds.
 */
package app.ui.support;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding with several slot sets:
 * <ul>
 * <li>(root, first, second, third): the player screen (fragment container, info view, player
 * view; also readable as {@code infoView} and {@code playerView}) or the home screen (ad view,
 * fragment container, TV player);</li>
 * <li>the About screen: {@code infoView}, {@code tabLayout}, {@code content}
 * (toolbar) and {@code viewPager};</li>
 * <li>the small player bar: {@code playButton}, {@code logoImage}, {@code nameText},
 * {@code descriptionText}.</li>
 * </ul>
 */
public final class PlayerBinding {

    public Object root;
    public Object first;
    public Object second;
    public Object third;
    public Object infoView;
    public Object playerView;
    public Object tabLayout;
    public Object content;
    public Object viewPager;
    public Object playButton;
    public Object logoImage;
    public Object nameText;
    public Object descriptionText;

    public PlayerBinding() {
    }

    public PlayerBinding(FrameLayout root, View first, View second, View third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        // second and third are mirrored into infoView and playerView, so both names reach the same
        // two views.
        this.infoView = second;
        this.playerView = third;
    }

    public Object getRoot() {
        return root;
    }
}
