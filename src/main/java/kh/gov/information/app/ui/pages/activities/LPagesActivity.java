/*
 * Shows one department's page. onCreate inflates a layout, confirms that each required child view
 * exists, builds an ActivityBinding, reads the Department and the no_ads flag from the launching
 * intent, and writes the department name into the title bar. A department that already carries
 * children goes straight into a DepartmentSubdepartmentsFragment in content_body; any other
 * department is requested from DepartmentLoader by id, with pagesLoadCallback as the receiver. A
 * small player view follows PlayerService: updatePlayerView sets its starting state, and four
 * local broadcast receivers, registered at the end of onCreate and unregistered in onDestroy,
 * react to the loading, play, pause and stop actions. onRequestPermissionsResult places a call to
 * the stored phone number once CALL_PHONE is granted.
 */
package kh.gov.information.app.ui.pages.activities;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import app.callback.CallbackDispatcher;

import checks.Checks;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.DepartmentLoader;

import app.department2.DepartmentSubdepartmentsFragment;

import app.selritra.LPagesClickListener;

import java.io.Serializable;
import java.util.Collection;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHMoulTextView;
import kh.gov.information.app.common.views.SmallPlayerView;
import kh.gov.information.app.ui.news.services.PlayerService;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import binding.ActivityBinding;

import app.ui.support.ContentBinding;

public final class LPagesActivity extends BaseActivity {
    public static final int ZERO;
    /**
     * Assigned once in onCreate, after every required view has been found. Each reader checks it
     * for null and raises through Checks, so a use before onCreate finishes fails instead of
     * touching a view that is not there.
     */
    public ActivityBinding binding;
    /**
     * Taken from the department intent extra in onCreate. The title step, showPagesFragment and
     * the load path all read it, and each raises through Checks while it is still null.
     */
    public Department department;
    /**
     * Read from the no_ads intent extra, with false as the default, and passed unchanged into the
     * fragment's arguments.
     */
    public boolean noAds;
    /**
     * onRequestPermissionsResult uses this to build the tel: URI. This class never gives it a
     * different value.
     */
    public String phone = "";
    // Passed to DepartmentLoader together with the department id.
    public final CallbackDispatcher pagesLoadCallback = new CallbackDispatcher(this, 15);

    // Keep the small player in sync with the PlayerService broadcasts.
    public final BroadcastReceiver startPlayReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                LPagesActivity activity = LPagesActivity.this;
                // Starts PlayerService with action.ACTION_PLAY through the application context
                // when the loading-play broadcast arrives. Any exception is caught and dropped, so
                // the broadcast cannot crash the activity.
                Intent playIntent = new Intent(activity.getActivity(), PlayerService.class);
                playIntent.setAction("action.ACTION_PLAY");
                ContextCompat.startService(activity.getApplicationContext(), playIntent);
            } catch (Exception e) {
            }
        }
    };
    public final BroadcastReceiver playedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                // Re-checks PlayerService.isPlaying(), so the player is shown and pointed at the
                // current station.
                LPagesActivity.this.updatePlayerView();
            } catch (Exception e) {
            }
        }
    };
    public final BroadcastReceiver pausedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                // On pause, the player stays visible and only its play button icon changes to the
                // system play drawable. Stop is different because it goes through updatePlayerView
                // and can hide the player.
                ActivityBinding activityBinding = LPagesActivity.this.binding;
                if (activityBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    // The Checks helper is meant to throw. throw null only ends this path for the
                    // compiler, and it raises a NullPointerException if the helper ever returns.
                    throw null;
                }
                ((ImageButton) ((SmallPlayerView) activityBinding.player).binding.playButton).setImageResource(android.R.drawable.ic_media_play);
            } catch (Exception e) {
            }
        }
    };
    public final BroadcastReceiver stoppedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                // Stop re-runs updatePlayerView, which hides the player once PlayerService no
                // longer reports playing.
                LPagesActivity.this.updatePlayerView();
            } catch (Exception e) {
            }
        }
    };

    static {
        ZERO = 0;
    }

    /**
     * While PlayerService reports playing, the player is made visible (0 is View.VISIBLE) and
     * shows the station at PlayerService.playPos. Otherwise it is set to GONE (8), so it takes no
     * layout space. onCreate calls this once, and the play and stop receivers call it again.
     */
    public final void updatePlayerView() {
        if (PlayerService.isPlaying()) {
            ActivityBinding activityBinding = this.binding;
            if (activityBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SmallPlayerView) activityBinding.player).setVisibility(0);
            ActivityBinding activityBinding2 = this.binding;
            if (activityBinding2 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SmallPlayerView) activityBinding2.player).showStation(PlayerService.playPos);
        } else {
            ActivityBinding activityBinding3 = this.binding;
            if (activityBinding3 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SmallPlayerView) activityBinding3.player).setVisibility(8);
        }
    }

    /**
     * Replaces whatever is in content_body with a new DepartmentSubdepartmentsFragment. The
     * fragment gets the department under "data" and the no_ads flag, boxed as a Serializable
     * Boolean, under "no_ads". No addToBackStack is called, so pressing back leaves the activity
     * instead of removing this fragment.
     */
    public final void showPagesFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Checks.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        BackStackRecord fragmentTransactionRef = new BackStackRecord(supportFragmentManager);
        Department department = this.department;
        if (department != null) {
            boolean noAds = this.noAds;
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", department);
            bundle.putSerializable("no_ads", noAds);
            Fragment instance = new DepartmentSubdepartmentsFragment();
            instance.setArguments(bundle);
            fragmentTransactionRef.replace(R.id.content_body, instance);
            // commitInternal(false) is the ordinary asynchronous commit that does not allow state
            // loss. FragmentManager refuses it if the activity has already saved its state.
            fragmentTransactionRef.commitInternal(false);
        } else {
            Checks.throwUninitializedPropertyAccessException("department");
            throw null;
        }
    }

    /**
     * The order of steps matters. The binding is built and set as the content view first, the
     * intent extras are read next, and only then does the department drive the title and the
     * choice between showing the fragment and loading. Receivers are registered last, after
     * updatePlayerView has set the starting player state.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent. setContentView attaches it below, after its root is cast to
        // LinearLayout.
        View inflate = getLayoutInflater().inflate(2131558441, (ViewGroup) null, false);
        // missingId is set to each view's id just before that view is looked up. If a lookup
        // fails, the exception at the end names the first absent view. For example, when info_view
        // is missing, missingId is R.id.info_view and the message carries that resource name.
        int missingId = 2131361982;
        // This first child, like main_content further down, is only checked for presence and is
        // not kept in the binding.
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131361982)) != null) {
            missingId = R.id.content_body;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.content_body);
            if (frameLayout != null) {
                missingId = R.id.info_view;
                InfoView infoView = (InfoView) ViewBindings.findChildViewById(inflate, R.id.info_view);
                if (infoView != null) {
                    missingId = R.id.main_content;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.main_content)) != null) {
                        missingId = R.id.player;
                        SmallPlayerView smallPlayerView = (SmallPlayerView) ViewBindings.findChildViewById(inflate, R.id.player);
                        if (smallPlayerView != null) {
                            missingId = R.id.title_bar;
                            View titleBarView = ViewBindings.findChildViewById(inflate, R.id.title_bar);
                            if (titleBarView != null) {
                                // The title bar is a nested layout. ContentBinding.bind exposes
                                // its title text, back button and call button.
                                ContentBinding contentBinding = ContentBinding.bind(titleBarView);
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                ActivityBinding activityBinding = new ActivityBinding();
                                activityBinding.contentBody = frameLayout;
                                activityBinding.infoView = infoView;
                                activityBinding.player = smallPlayerView;
                                activityBinding.titleBar = contentBinding;
                                this.binding = activityBinding;
                                setContentView(linearLayout);
                                // Stores this activity in the inherited activity field before any
                                // of the getActivity() calls below.
                                this.activity = this;
                                if (getIntent() != null) {
                                    // The department extra goes through Checks.checkNotNull before
                                    // the cast. If getIntent() were null, department would stay
                                    // null and the title step below would raise.
                                    Serializable serializableExtra = getIntent().getSerializableExtra("department");
                                    Checks.checkNotNull(serializableExtra);
                                    this.department = (Department) serializableExtra;
                                    getIntent().getBooleanExtra("show_right", false);
                                    this.noAds = getIntent().getBooleanExtra("no_ads", false);
                                }
                                ActivityBinding activityBinding2 = this.binding;
                                if (activityBinding2 == null) {
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView = (KHMoulTextView) ((ContentBinding) activityBinding2.titleBar).titleText;
                                Department department = this.department;
                                if (department == null) {
                                    Checks.throwUninitializedPropertyAccessException("department");
                                    throw null;
                                }
                                textView.setText(department.getName(getActivity()));
                                ActivityBinding activityBinding3 = this.binding;
                                if (activityBinding3 == null) {
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ImageView) ((ContentBinding) activityBinding3.titleBar).backButton).setVisibility(0);
                                ActivityBinding activityBinding4 = this.binding;
                                if (activityBinding4 == null) {
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ImageView) ((ContentBinding) activityBinding4.titleBar).backButton).setOnClickListener(new LPagesClickListener(this, 0));
                                ActivityBinding activityBinding5 = this.binding;
                                if (activityBinding5 == null) {
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ImageView) ((ContentBinding) activityBinding5.titleBar).callButton).setOnClickListener(new LPagesClickListener(this, 1));
                                ActivityBinding activityBinding6 = this.binding;
                                if (activityBinding6 == null) {
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((InfoView) activityBinding6.infoView).showLoading();
                                Department department2 = this.department;
                                if (department2 == null) {
                                    Checks.throwUninitializedPropertyAccessException("department");
                                    throw null;
                                }
                                Collection children = department2.getChildren();
                                // A non-null, non-empty children collection is shown straight
                                // away, with no load. A null collection and an empty one both fall
                                // through to the loader.
                                if (children != null && !children.isEmpty()) {
                                    ActivityBinding activityBinding7 = this.binding;
                                    if (activityBinding7 == null) {
                                        Checks.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((InfoView) activityBinding7.infoView).hide();
                                    showPagesFragment();
                                } else {
                                    Activity activity = getActivity();
                                    // DepartmentLoader is a shared instance created on first use.
                                    // The first caller's activity is passed to the constructor,
                                    // and later activities reuse that same instance.
                                    if (DepartmentLoader.mInstance == null) {
                                        DepartmentLoader.mInstance = new DepartmentLoader(activity);
                                    }
                                    DepartmentLoader departmentLoader = DepartmentLoader.mInstance;
                                    if (departmentLoader == null) {
                                        Checks.throwUninitializedPropertyAccessException("mInstance");
                                        throw null;
                                    }
                                    Department department3 = this.department;
                                    if (department3 == null) {
                                        Checks.throwUninitializedPropertyAccessException("department");
                                        throw null;
                                    }
                                    String id = department3.getId();
                                    // The result is delivered to pagesLoadCallback. onCreate does
                                    // not hide the InfoView on this path.
                                    departmentLoader.load(this.pagesLoadCallback, id);
                                }
                                // Sets the player from the service state before the receivers
                                // start listening, so a station that is already playing appears at
                                // once.
                                updatePlayerView();
                                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getActivity());
                                // All four receivers are registered with LocalBroadcastManager, so
                                // only broadcasts sent inside this app reach them. LOADING_PLAY
                                // starts the service, PLAY and STOP refresh the player, and PAUSE
                                // swaps the button icon.
                                IntentFilter intentFilter = new IntentFilter("com.radiokhmer.radiokhmerpro.LOADING_PLAY");
                                BroadcastReceiver broadcastReceiver = this.startPlayReceiver;
                                broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
                                LocalBroadcastManager broadcastManager2 = LocalBroadcastManager.getInstance(getActivity());
                                IntentFilter intentFilter2 = new IntentFilter("com.radiokhmer.radiokhmerpro.PLAY");
                                BroadcastReceiver broadcastReceiver2 = this.playedReceiver;
                                broadcastManager2.registerReceiver(broadcastReceiver2, intentFilter2);
                                LocalBroadcastManager broadcastManager3 = LocalBroadcastManager.getInstance(getActivity());
                                IntentFilter intentFilter3 = new IntentFilter("com.radiokhmer.radiokhmerpro.PAUSE");
                                BroadcastReceiver broadcastReceiver3 = this.pausedReceiver;
                                broadcastManager3.registerReceiver(broadcastReceiver3, intentFilter3);
                                LocalBroadcastManager broadcastManager4 = LocalBroadcastManager.getInstance(getActivity());
                                IntentFilter intentFilter4 = new IntentFilter("com.radiokhmer.radiokhmerpro.STOP");
                                BroadcastReceiver broadcastReceiver4 = this.stoppedReceiver;
                                broadcastManager4.registerReceiver(broadcastReceiver4, intentFilter4);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup fails. getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Each receiver is unregistered in its own try block, so an exception on one does not leave
     * the remaining ones registered. Errors are ignored.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.startPlayReceiver);
        } catch (Exception e) {
        }
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.playedReceiver);
        } catch (Exception e) {
        }
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.pausedReceiver);
        } catch (Exception e) {
        }
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.stoppedReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Acts on request code 1 only, and only when the array is non-empty and the first result is 0
     * (PERMISSION_GRANTED). The permission is then re-checked, and if it is held an ACTION_CALL
     * intent for tel: plus phone is started. A failure to start that intent is dropped. Another
     * code, an empty array or a denial does nothing.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Checks.checkNotNullParameter(permissions, "permissions");
        Checks.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && (!(grantResults.length == 0)) && grantResults[0] == 0) {
            String phone = this.phone;
            Checks.checkNotNullParameter(phone, "phone");
            this.phone = phone;
            if (checkSelfPermission("android.permission.CALL_PHONE") == 0) {
                try {
                    Intent intent = new Intent("android.intent.action.CALL");
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.toString();
                    return;
                }
            }
            // Reached when checkSelfPermission does not confirm the grant. The request is issued
            // again with the same code 1, so its answer comes back to this method.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 1);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super, so the two animation resources apply to the transition that back has
        // just started.
        overridePendingTransition(2130772003, 2130771999);
    }
}
