/*
 * Finds the views of a screen that combines a frame layout, an info view, a relative layout, a
 * player container with a media PlayerView, a list, an included toolbar part and a WebView. bind
 * performs eight lookups in a fixed order under one root and throws at the first miss. Only when
 * all eight succeed does it build the binding and record the root. getRoot returns that recorded
 * root, so it gives a value only on instances returned by bind or given rootView by hand.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.ContentBinding;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.R;
import androidx.viewbinding.ViewBindings;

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
   * This field is not final and the constructor does not set it; it stays null until bind assigns
   * it after construction.
   */
  public View rootView;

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

  public View getRoot() {
    return rootView;
  }

  /**
   * Finds the views of the lesson screen layouts under root; a missing view throws
   * NullPointerException naming the first one not found.
   */
  public static PlayerWebBinding bind(View root) {
    // Each lookup overwrites id first, so at the throw id names the view that failed. For example,
    // a missing player view leaves id at R.id.playerView even though four earlier views were
    // found.
    int id = R.id.frameLayout;
    FrameLayout frameLayout = ViewBindings.findChildViewById(root, id);
    if (frameLayout != null) {
      id = R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(root, id);
      if (infoView != null) {
        id = R.id.relativeLayout;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(root, id);
        if (relativeLayout != null) {
          id = R.id.playerContainer;
          FrameLayout playerContainer = ViewBindings.findChildViewById(root, id);
          if (playerContainer != null) {
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(root, id);
            if (playerView != null) {
              id = R.id.recyclerView;
              RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
              if (recyclerView != null) {
                id = R.id.contentBinding;
                View toolbar = ViewBindings.findChildViewById(root, id);
                if (toolbar != null) {
                  // The toolbar view is wrapped before the WebView lookup, so ContentBinding.bind
                  // runs even when the WebView then turns out to be missing.
                  ContentBinding contentBinding = ContentBinding.bind(toolbar);
                  id = R.id.webView;
                  WebView webView = ViewBindings.findChildViewById(root, id);
                  if (webView != null) {
                    PlayerWebBinding binding = new PlayerWebBinding(frameLayout, infoView,
                        relativeLayout, playerContainer, playerView, recyclerView, contentBinding,
                        webView);
                    // This is assigned after construction because the constructor has no root
                    // parameter; without this line getRoot would return null.
                    binding.rootView = root;
                    return binding;
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
