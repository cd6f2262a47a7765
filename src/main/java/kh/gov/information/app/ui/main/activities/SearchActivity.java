/*
 * Builds the search screen by hand: it looks up the info view, result list, search view and
 * toolbar, wraps them in a SearchInfoBinding, and then sets up the toolbar, an empty HomeAdapter
 * list and the search view's listeners. The result list starts with no rows and the info view
 * hidden. The SearchOpenListener and SearchEventHandler stored on the search view are both bound
 * to this activity.
 */
package kh.gov.information.app.ui.main.activities;

import app.listeners.ClickDispatcher;
import handlers.SearchEventHandler;
import app.ui.binding.SearchInfoBinding;
import searchlisteners.SearchOpenListener;
import app.ui.menu.HomeAdapter;
import app.ui.support.ContentBinding;

import checks.Checks;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHMoulTextView;

import androidx.viewbinding.ViewBindings;

public final class SearchActivity extends BaseActivity {
    public static final int defaultCode = 0;
    public final SearchEventHandler eventHandler;
    public SearchInfoBinding binding;
    public HomeAdapter adapter;

    public SearchActivity() {
        eventHandler = new SearchEventHandler(this);
    }

    /**
     * Throws through Checks.throwUninitialized if read before onCreate assigns binding; all view
     * access after that point goes through it.
     */
    public final SearchInfoBinding getBinding() {
        SearchInfoBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Checks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558444, null, false);
        LinearLayout layout = (LinearLayout) view;
        // i holds the ID under lookup, so when a child is missing the exception names it; e.g. a
        // layout with no search view ends with i = 2131362406.
        int i = 2131362175;
        InfoView infoView = (InfoView) ViewBindings.findChildViewById(view, 2131362175);
        if (infoView != null) {
            i = 2131362380;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362380);
            if (recyclerView != null) {
                i = 2131362406;
                SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, 2131362406);
                if (searchView != null) {
                    i = 2131362512;
                    View toolbarView = ViewBindings.findChildViewById(view, 2131362512);
                    if (toolbarView != null) {
                        ContentBinding toolbar = ContentBinding.bind(toolbarView);
                        binding = new SearchInfoBinding(layout, infoView, recyclerView, searchView, toolbar);

                        setContentView(getBinding().rootLayout);

                        activity = this;
                        ((KHMoulTextView) getBinding().contentBinding.titleText).setText(getString(R.string.search));
                        ((ImageView) getBinding().contentBinding.rightIcon).setVisibility(View.INVISIBLE);

                        // The adapter's items list is replaced with a new empty list, so the list
                        // shows no rows until results are set.
                        Activity context = getActivity();
                        adapter = new HomeAdapter(context, 2);
                        adapter.items = new ArrayList();

                        getActivity();
                        // Vertical (1), non-reversed list layout.
                        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
                        getBinding().recyclerView.setAdapter(adapter);

                        // Hidden at start, so the opening screen shows only the search view and
                        // the empty list.
                        getBinding().infoView.hide();

                        ((ImageView) getBinding().contentBinding.backButton).setOnClickListener(new ClickDispatcher(this, 21));

                        getBinding().searchView.m0 = new SearchOpenListener(this);

                        getBinding().searchView.n0 = new SearchEventHandler(this);
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Set right after super.onBackPressed() so leaving the screen uses the zoom/slide pair.
        overridePendingTransition(R.anim.animate_zoom_enter, R.anim.animate_slide_down_exit);
    }

}
