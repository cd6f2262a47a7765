/*
 * Builds the entertainment screen by hand-binding its root, fragment container, mini player and
 * toolbar. It then sets the toolbar title and back handler and places a CallbackFragment into the
 * container. Every view lookup must succeed before setContentView runs; a missing view ends
 * onCreate with a NullPointerException that names it.
 */
package kh.gov.information.app.ui.entertainment.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import callback.CallbackFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.KHMoulTextView;
import kh.gov.information.app.common.views.SmallPlayerView;

import app.listeners.ClickDispatcher;

import app.ui.support.ContentBinding;
import app.ui.support.MultiHolder;

import androidx.viewbinding.ViewBindings;

public final class EntertainmentActivity extends BaseActivity {
    public static final int defaultCode = 0;
    public MultiHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558435, null, false);
        LinearLayout layout = (LinearLayout) view;
        // i always holds the ID of the lookup in progress, so the exception at the end names the
        // first missing view; e.g. if the container and player exist but the toolbar does not, i
        // is 2131362512 when control falls through.
        int i = R.id.fragmentContainerView;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragmentContainerView);
        if (container != null) {
            i = 2131362431;
            // The player view is only checked for presence; it is not kept in the binding.
            if ((SmallPlayerView) ViewBindings.findChildViewById(view, 2131362431) != null) {
                i = 2131362512;
                View toolbarView = ViewBindings.findChildViewById(view, 2131362512);
                if (toolbarView != null) {
                    ContentBinding toolbar = ContentBinding.bind(toolbarView);
                    binding = new MultiHolder(layout, container, toolbar);
                    setContentView(layout);

                    activity = this;

                    String title = getString(R.string.entertainment);

                    ((KHMoulTextView) ((ContentBinding) binding.secondary).titleText).setText(title);

                    ((ImageView) ((ContentBinding) binding.secondary).backButton).setOnClickListener(new ClickDispatcher(this, 18));

                    FragmentManager fragmentManager = getFragmentManagerRef();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    // The fragment gets an empty argument bundle rather than none, so
                    // getArguments() inside it returns a non-null Bundle.
                    Bundle extras = new Bundle();

                    Fragment fragment = new CallbackFragment();
                    fragment.setArguments(extras);
                    transaction.putFragment(R.id.fragmentContainerView, fragment);
                    transaction.commit(false);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Set right after super.onBackPressed() so the zoom-in/slide-down pair applies to the
        // transition that the back press starts.
        overridePendingTransition(R.anim.animate_zoom_enter, R.anim.animate_slide_down_exit);
    }
}
