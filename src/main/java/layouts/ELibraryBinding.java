package layouts;

import android.view.View;

import androidx.media3.ui.PlayerView;

import kh.gov.information.app.R;
import kh.gov.information.app.common.views.InfoView;

/**
 * One holder class for several small layouts. Built with three views and a kind:
 * <ul>
 * <li>kind 11, an option row: label text, value text and the divider under it;</li>
 * <li>kind 12, a book tile: cover image, the tile's root layout and the title text.</li>
 * </ul>
 * {@link #bind(View)} binds the reserve video player view: its player view and loading view.
 */
public final class ELibraryBinding {

    public Object labelText;
    public Object valueText;
    public Object divider;
    public Object imageView;
    public Object rootLayout;
    public Object titleView;

    public PlayerView playerView;
    public InfoView infoView;
    public View root;
    /** The player view's video frame (bind only). */
    public Object contentFrame;

    public ELibraryBinding(View first, View second, View third, int kind) {
        if (kind == 12) {
            this.imageView = first;
            this.rootLayout = second;
            this.titleView = third;
            this.root = second;
        } else {
            this.labelText = first;
            this.valueText = second;
            this.divider = third;
        }
    }

    private ELibraryBinding(View root, PlayerView playerView, InfoView infoView) {
        this.root = root;
        this.playerView = playerView;
        this.infoView = infoView;
        this.contentFrame = playerView.contentFrame;
    }

    public static ELibraryBinding bind(View view) {
        PlayerView playerView = view.findViewById(R.id.playerView);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.playerView));
        }
        InfoView infoView = view.findViewById(R.id.infoView);
        if (infoView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.infoView));
        }
        return new ELibraryBinding(view, playerView, infoView);
    }
}
