package app.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;

import kh.gov.information.app.R;
import kh.gov.information.app.common.views.InfoView;

/**
 * View holder with two layouts:
 * <ul>
 * <li>{@link #inflate}: the video player page (fragment_video_player): the player view in its
 * container, the ad container under it, the info view over everything; the player view is also
 * {@code boundView}, the info view also {@code infoView};</li>
 * <li>the constructor: the step-5 summary screen (root, card, info view, next button, recycler,
 * toolbar binding).</li>
 * </ul>
 */
public final class DataRepository {

    public View root;
    public InfoView info;
    public InfoView infoView;
    public View playerContainer;
    public PlayerView playerView;
    public Object boundView;
    public LinearLayout adContainer;
    public Object cardView;
    public Object nextButton;
    public Object recyclerView;
    public Object contentBinding;

    public DataRepository(LinearLayout root, View cardView, InfoView infoView, View nextButton, View recyclerView,
                          Object contentBinding, int kind) {
        this.root = root;
        this.cardView = cardView;
        this.infoView = infoView;
        this.info = infoView;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
    }

    private DataRepository(View root, InfoView info, View playerContainer, PlayerView playerView,
                           LinearLayout adContainer) {
        this.root = root;
        this.info = info;
        this.infoView = info;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.boundView = playerView;
        this.adContainer = adContainer;
    }

    public static DataRepository inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.fragment_video_player, parent, attach);
        return new DataRepository(root, (InfoView) root.findViewById(R.id.info), root.findViewById(R.id.playerContainer),
                (PlayerView) root.findViewById(R.id.playerView), (LinearLayout) root.findViewById(R.id.adContainer));
    }

    public View getRoot() {
        return root;
    }
}
