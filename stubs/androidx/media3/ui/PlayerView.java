// Stand-in for Media3 PlayerView (androidx.media3.ui.PlayerView): a FrameLayout holding the player; its control
// views come from the app's own layout.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

import media.PlaybackControl;

public class PlayerView extends FrameLayout {
    /** The player; Kotlin assigns this field directly, so it is copied to V whenever the view is used. */
    public PlaybackControl player;
    public PlaybackControl V;
    /** The frame the video is drawn in, sized to the video's aspect ratio; the first child. */
    public final AspectRatioFrameLayout contentFrame;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentFrame = new AspectRatioFrameLayout(context);
        addView(contentFrame, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only the reference is stored; the real setPlayer checks that it runs on the main thread,
     * attaches its listener and video surface to the player, and detaches them from the previous
     * one.
     */
    public void setPlayer(PlaybackControl player) {
        this.player = player;
        this.V = player;
    }

    public PlaybackControl getPlayer() {
        return player;
    }

    public void attachPlayer(ExoPlayer player) {
        setPlayer(player);
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        applyResizeMode(this);
    }

    /**
     * Every AspectRatioFrameLayout below this view takes the mode, not only contentFrame; the real
     * setResizeMode sets it on the content frame alone.
     */
    private void applyResizeMode(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AspectRatioFrameLayout) {
                ((AspectRatioFrameLayout) child).resizeMode = resizeMode;
                child.requestLayout();
            } else if (child instanceof ViewGroup && !(child instanceof PlayerView)) {
                applyResizeMode((ViewGroup) child);
            }
        }
    }

    private void syncPlayer() {
        if (V != player) {
            V = player;
        }
    }

    @Override
    protected <T extends View> T findViewTraversal(int id) {
        syncPlayer();
        return super.findViewTraversal(id);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        syncPlayer();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
