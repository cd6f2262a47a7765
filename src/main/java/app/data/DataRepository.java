package app.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;

import kh.gov.information.app.common.views.InfoView;

/**
 * View holder with two layouts:
 * <ul>
 * <li>{@link #inflate}: the video player page (built in code): the player view in its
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

    private DataRepository(FrameLayout root, InfoView info, FrameLayout playerContainer, PlayerView playerView,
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
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout playerContainer = new FrameLayout(context);
        PlayerView playerView = new PlayerView(context, null);
        playerContainer.addView(playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        column.addView(playerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout adContainer = new LinearLayout(context);
        adContainer.setOrientation(LinearLayout.VERTICAL);
        column.addView(adContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        InfoView info = new InfoView(context, null);
        root.addView(info, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new DataRepository(root, info, playerContainer, playerView, adContainer);
    }

    public View getRoot() {
        return root;
    }
}
