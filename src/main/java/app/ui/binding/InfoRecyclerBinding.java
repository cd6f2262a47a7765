package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.ContentBinding;
import kh.gov.information.app.common.views.InfoView;

/**
 * Holds the views of one layout. Fields are final; the constructor stores each argument as given,
 * without null checks.
 */
public final class InfoRecyclerBinding {

  public final InfoView infoView;
  public final RecyclerView recyclerView;
  public final ContentBinding contentBinding;

  public InfoRecyclerBinding(LinearLayout rootLayout, InfoView infoView,
      RecyclerView recyclerView,
      ContentBinding contentBinding) {
    this.infoView = infoView;
    this.recyclerView = recyclerView;
    this.contentBinding = contentBinding;
  }
}
