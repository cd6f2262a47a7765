/*
 * Shows a book list under a toolbar. onCreate inflates the layout, checks the required child
 * views, builds the binding and sets it as content. It reads the title, book id and types from
 * intent extras, passes the id and types to a new BooksFragment in the fragment container when
 * there is no saved state, then sets the toolbar title and the close button's click handler.
 */
package kh.gov.information.app.ui.e_library.activities;

import app.listeners.ClickDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.screens.BooksFragment;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.KHMoulTextView;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.BackStackRecord;

import app.ui.support.ApiCallback;
import app.ui.support.ContentBinding;

public final class EBooksActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the root, the fragment container and the toolbar binding.
     */
    public ApiCallback binding;

    public String title;
    public String bookId;
    /**
     * Starts as an empty string, so it stays non-null even without an intent; title and bookId
     * have no such default.
     */
    public String types = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        View view = getLayoutInflater().inflate(2131558434, null, false);
        // Look up each required child view; the id of the first missing one is reported below.
        int missingId = 2131361982;
        // This LinearLayout is only checked for presence; it is not kept in the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361982) != null) {
            missingId = 2131361983;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, 2131361983);
            if (container != null) {
                missingId = 2131362512;
                View toolbarView = ViewBindings.findChildViewById(view, 2131362512);
                if (toolbarView != null) {
                    ContentBinding contentBinding = ContentBinding.bind(toolbarView);
                    LinearLayout root = (LinearLayout) view;
                    binding = new ApiCallback(root, container, contentBinding);
                    setContentView(root);

                    if (getIntent() != null) {
                        // A missing extra becomes an empty string, so the fragment arguments and
                        // the title never carry null from an intent that lacks them.
                        title = getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : "";
                        bookId = getIntent().getStringExtra("ID") != null ? getIntent().getStringExtra("ID") : "";
                        types = getIntent().getStringExtra("types") != null ? getIntent().getStringExtra("types") : "";
                    }

                    if (savedInstanceState == null) {
                    BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
                    Bundle arguments = new Bundle();
                    // Only the id and types go to the fragment; the title stays with this
                    // activity's toolbar.
                    arguments.putString("ID", bookId);
                    arguments.putString("types", types);
                    // A new fragment is added only on first creation; after recreation the
                    // fragment manager restores the existing one.
                    BooksFragment booksFragment = new BooksFragment();
                    booksFragment.setArguments(arguments);
                    transaction.h(R.id.fragment_container, booksFragment);
                    transaction.d(false);
                    }

                    ((KHMoulTextView) ((ContentBinding) binding.contentBinding).titleText).setText(title);
                    ((ImageView) ((ContentBinding) binding.contentBinding).closeButton).setOnClickListener(new ClickDispatcher(this, 15));
                    return;
                }
            }
        }
        // Reached when any lookup above returns null; missingId then holds that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
