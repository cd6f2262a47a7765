package app.ui.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.ContentBinding;
import kh.gov.information.app.common.views.InfoView;

/**
 * Final references to the player and web layout's views, set once in the constructor.
 */
public final class PlayerWebBinding {

  public final FrameLayout frameLayout;
  public final InfoView infoView;
  public final RelativeLayout relativeLayout;
  public final FrameLayout playerContainer;
  public final PlayerView playerView;
  public final RecyclerView recyclerView;
  public final ContentBinding contentBinding;
  public final WebView webView;

  /**
   * frameLayout and playerContainer are both FrameLayout, so swapping those arguments compiles and
   * silently exchanges the fields. Nulls are stored as given.
   */
  public PlayerWebBinding(FrameLayout frameLayout, InfoView infoView,
      RelativeLayout relativeLayout, FrameLayout playerContainer, PlayerView playerView,
      RecyclerView recyclerView, ContentBinding contentBinding, WebView webView) {
    this.frameLayout = frameLayout;
    this.infoView = infoView;
    this.relativeLayout = relativeLayout;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.contentBinding = contentBinding;
    this.webView = webView;
  }
}
