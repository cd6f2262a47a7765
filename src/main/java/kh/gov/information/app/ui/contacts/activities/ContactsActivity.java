/*
 * Shows a tabbed contacts screen and places phone calls from it. onCreate checks each required
 * child view and builds a ContactsBinding. It reads the "data" and "title" extras, shows the
 * loading state, and asks the DepartmentLoader singleton to load using ContactCallback and the
 * data extra. dial places a call if CALL_PHONE is granted; otherwise it requests that permission
 * with code 1. When the permission result arrives, onRequestPermissionsResult dials the remembered
 * number again.
 */
package kh.gov.information.app.ui.contacts.activities;

import handlers.ContactCallback;

import androidx.core.app.ActivityCompat;

import checks.Checks;

import app.listeners.ClickDispatcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.ContactsBinding;
import com.google.android.material.tabs.TabLayout;

import api.DepartmentLoader;

import java.util.ArrayList;
import java.util.List;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.AdView;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHMoulTextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.support.ContentBinding;

import androidx.viewbinding.ViewBindings;

public final class ContactsActivity extends BaseActivity {

    public static final int NONE = 0;
    public ContactsBinding binding;
    public List contacts = new ArrayList<>();
    public String extraData = "";
    /**
     * Remembers the last number passed to dial, so the call can be retried once permission is
     * granted.
     */
    public String lastPhone = "";
    /**
     * Built with this activity when the field is initialized and handed to the loader in onCreate.
     */
    public final ContactCallback callback = new ContactCallback(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent so the root LinearLayout can become the content view directly.
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // Id of the required view being checked, reported if it is missing
        int id = 2131361900;
        // Each required view is looked up in order, and id is updated before each lookup so the
        // failure message names the first missing one.
        if ((AdView) ViewBindings.findChildViewById(view, 2131361900) != null) {
            id = 2131362175;
            InfoView infoView = (InfoView) ViewBindings.findChildViewById(view, 2131362175);
            if (infoView != null) {
                id = 2131362471;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362471);
                if (tabLayout != null) {
                    id = 2131362512;
                    View toolbarView = ViewBindings.findChildViewById(view, 2131362512);
                    if (toolbarView != null) {
                        ContentBinding toolbarBinding = ContentBinding.bind(toolbarView);
                        id = 2131362613;
                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362613);
                        if (pager != null) {
                            LinearLayout root = (LinearLayout) view;
                            // ContactsBinding keeps the root, info view, tabs, toolbar binding and
                            // pager that were checked above.
                            binding = new ContactsBinding(root, infoView, tabLayout, toolbarBinding, pager);
                            setContentView(root);
                            activity = this;

                            String data = getIntent().getStringExtra("data");
                            // Missing extras become empty strings; the data value is kept and also
                            // passed to the loader.
                            this.extraData = data == null ? "" : data;
                            String title = getIntent().getStringExtra("title");
                            String titleText = title == null ? "" : title;
                            KHMoulTextView titleView = (KHMoulTextView) ((ContentBinding) binding.toolbar).title;
                            titleView.setText(titleText);

                            ImageView backButton = (ImageView) ((ContentBinding) binding.toolbar).backButton;
                            // ClickDispatcher with mode 3 handles the toolbar back button.
                            backButton.setOnClickListener(new ClickDispatcher(this, 3));

                            InfoView loadingView = (InfoView) binding.infoView;
                            // The loading state is shown before the load request is issued below.
                            loadingView.showLoading();

                            Activity activity = getActivity();
                            if (DepartmentLoader.mInstance == null) {
                                DepartmentLoader.mInstance = new DepartmentLoader(activity);
                            }
                            DepartmentLoader loader = DepartmentLoader.mInstance;
                            if (loader == null) {
                                Checks.throwUninitializedProperty("mInstance");
                                throw null;
                            }
                            // Loading runs through the shared DepartmentLoader, which reports back
                            // through callback.
                            loader.load(callback, this.extraData);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the resource name of the last id tried is
        // reported.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Activity activity = getActivity();
        // After the superclass handles back, the activity is finished explicitly and then given
        // the fade-in and slide-out-right transition.
        activity.finish();
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Checks.checkNotNullParameter(permissions, "permissions");
        Checks.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the permission request made in dial. An empty grantResults array means
        // the request ended with no answer, so nothing is dialed. A value of 0 is
        // PERMISSION_GRANTED.
        if (requestCode == 1) {
            boolean isEmpty = grantResults.length == 0;
            if (!isEmpty && grantResults[0] == 0) {
                dial(this.lastPhone);
            }
        }
    }

    public final void dial(String phone) {
        Checks.checkNotNullParameter(phone, "phone");
        this.lastPhone = phone;
        // A result of 0 is PERMISSION_GRANTED, so the call can start at once.
        int result = checkSelfPermission("android.permission.CALL_PHONE");
        if (result == 0) {
            Intent callIntent;
            try {
                callIntent = new Intent("android.intent.action.CALL");
                // The number is placed in a tel: URI unchanged, so it must already be a dialable
                // string.
                callIntent.setData(Uri.parse("tel:" + phone));
                startActivity(callIntent);

                // Once the call activity starts, a pause action is sent through
                // LocalBroadcastManager, which reaches only receivers in this app's process.
                Intent pauseIntent = new Intent("com.radiokhmer.radiokhmerpro.PAUSE_VIDEO");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(pauseIntent);

            } catch (Exception e) {
                // If starting the call throws, control jumps here and the pause broadcast is never
                // sent.
                e.toString();
            }
        } else {
            // The number is already stored in lastPhone, so a grant in onRequestPermissionsResult
            // can place this same call.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 1);
        }
    }

}
