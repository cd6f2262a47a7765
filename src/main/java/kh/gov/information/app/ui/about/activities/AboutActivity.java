/*
 * Builds the department screen by inflating a layout, checking that each required child view
 * exists, and packing them into a PlayerBinding held in a field. Once the content view is set, it
 * reads the "data" intent extra and shows a loading state. It then asks a shared DepartmentLoader
 * to load with that value, and results go to a DepartmentTabListener built around this activity.
 * If any required view is missing, creation stops with a NullPointerException naming that view's
 * resource. Pressing back finishes the activity with a slide-out transition.
 */
package kh.gov.information.app.ui.about.activities;

import app.listeners.ClickDispatcher;

import about.DepartmentTabListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import api.DepartmentLoader;

import java.util.ArrayList;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.AdView;
import kh.gov.information.app.common.views.InfoView;

import androidx.viewbinding.ViewBindings;

import app.ui.support.ContentBinding;
import app.ui.support.PlayerBinding;

public final class AboutActivity extends BaseActivity {

    public static final int STABLE = 0;
    public PlayerBinding binding;
    public ArrayList items = new ArrayList<>();
    public String data = "";
    public final DepartmentTabListener callback = new DepartmentTabListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_department, null, false);
        // Holds the ID being checked, so the failure path can name it; for example, if the tabs
        // view is absent, id is R.id.tabs when the exception is built.
        int id = R.id.adsView;

        LinearLayout adsViewHolder = null;
        // The ad view is only checked for presence and is not kept in the binding.
        if ((AdView) ViewBindings.findChildViewById(root, R.id.adsView) != null) {
            id = R.id.loading_view;
            InfoView infoView = (InfoView) ViewBindings.findChildViewById(root, R.id.loading_view);
            if (infoView != null) {
                id = R.id.tabs;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabs);
                if (tabLayout != null) {
                    id = R.id.header;
                    View view = ViewBindings.findChildViewById(root, R.id.header);
                    if (view != null) {
                        ContentBinding contentBinding = ContentBinding.bind(view);
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(root, R.id.view_pager);
                        if (viewPager2 != null) {
                            adsViewHolder = (LinearLayout) root;
                            PlayerBinding playerBinding = new PlayerBinding();
                            playerBinding.infoView = infoView;
                            playerBinding.tabLayout = tabLayout;
                            playerBinding.content = contentBinding;
                            playerBinding.viewPager = viewPager2;
                            this.binding = playerBinding;
                            setContentView(adsViewHolder);
                            activity = this;


                            String data = getIntent().getStringExtra("data");
                            // A missing extra becomes an empty string, so the loader is never
                            // given null.
                            this.data = data != null ? data : "";


                            getIntent().getStringExtra("title");


                            ((ImageView) ((ContentBinding) binding.content).backButton).setOnClickListener(new ClickDispatcher(this, 2));
                            ((InfoView) binding.infoView).showLoading();

                            // Request the data, delivered to the callback
                            Activity activity = getActivity();
                            // The loader is created lazily and kept in a static field, so later
                            // calls reuse the first instance.
                            if (DepartmentLoader.mInstance == null) {
                                DepartmentLoader.mInstance = new DepartmentLoader(activity);
                            }
                            DepartmentLoader.mInstance.load(callback, this.data, "", 1);


                            // Returning here skips the missing-view exception below.
                            return;
                        }
                        id = R.id.view_pager;
                    }
                }
            }
        }
        // Turns the ID recorded by the failed check into its resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        getActivity().finish();
        // Called after finish so the exit uses the slide-out-right animation.
        getActivity().overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }
}
