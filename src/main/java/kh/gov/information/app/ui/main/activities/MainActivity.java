/*
 * Sets up the phone main screen in onCreate. It inflates activity_main and binds its views into
 * MainBinding. It then attaches the pager adapter and the bottom navigation, and hands the drawer
 * menu, social buttons, update check and player to MainHelper. The bottom navigation and the
 * drawer rows share one MainMenuListener. The receiver returned by MainHelper.followPlayer is kept
 * for the activity's life and unregistered in onDestroy. Sign-in results and the language and
 * share actions also go through MainHelper.
 */
package kh.gov.information.app.ui.main.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import api.DepartmentLoader;

import app.main.listeners.ActivityDialogAction;
import app.main.listeners.AdDisplayCallback;
import app.main.listeners.MainMenuListener;
import app.main.listeners.SocialLinkClickListener;
import app.ui.binding.MainBinding;
import app.ui.menu.MainMenuAdapter;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.a3_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import data.DataRepository;
import data.HeaderToolbar;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.common.views.SmallPlayerView;
import kh.gov.information.app.ui.main.adapters.MainPagerAdapter;

/**
 * The phone main screen: the five tab pages in a pager switched by the bottom navigation, the
 * drawer with the menu rows of the app settings, and the social, language and share actions.
 */
public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public MainBinding binding;
    /**
     * Kept so that onDestroy unregisters the same receiver that followPlayer returned.
     */
    private android.content.BroadcastReceiver playerReceiver;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before setContentView, whose root is the binding's drawer layout.
        binding = bind(this, getLayoutInflater().inflate(R.layout.activity_main, null, false));
        setContentView(binding.drawerLayout);
        binding.viewPager.setAdapter(new MainPagerAdapter(this));
        binding.bottomNavigationView.inflateMenu(R.menu.bottom_navigation);
        MainMenuListener listener = new MainMenuListener(this);
        // The lambda returns true for every item, so the tapped item is always shown as selected,
        // whatever the listener does.
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            listener.onNavigationItemSelected(item);
            return true;
        });
        // The drawer menu gets the same listener as the bottom navigation, so both paths handle a
        // menu item alike.
        MainHelper.showMenu(this, binding, new MainMenuAdapter(this, listener));
        // Each social button gets its own SocialLinkClickListener, built from its index in
        // PHONE_ACTIONS.
        MainHelper.setSocialListeners(binding, MainHelper.PHONE_ACTIONS, index -> new SocialLinkClickListener(this, index));
        MainHelper.checkUpdate(this, url -> new ActivityDialogAction(this, url, 0));
        showImageAd();
        // Runs after the binding exists, because the receiver follows binding.smallPlayerView.
        playerReceiver = MainHelper.followPlayer(this, binding.smallPlayerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver kept from onCreate, so it no longer points at this destroyed
        // activity.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(playerReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code and data are passed on; the result code is not.
        MainHelper.onSignInResult(this, requestCode, data);
    }

    /** Shows the full-screen image ad of the ad store, when ads are on and the store holds one. */
    private void showImageAd() {
        // When a3_2.l is null there is no ad and nothing loads; otherwise its g value is cast to
        // Ad.
        Ad ad = a3_2.l == null ? null : (Ad) a3_2.l.g;
        if (isAdEnabled() && ad != null && ad.getImageUrl() != null) {
            // Glide loads the image as a Bitmap and passes it to AdDisplayCallback together with
            // the ad.
            Glide.with(this).asBitmap().load(ad.getImageUrl()).into(new AdDisplayCallback(this, ad, 1));
        }
    }

    /** Builds the binding of activity_main from its view tree. */
    static MainBinding bind(BaseActivity activity, View root) {
        DataRepository header = new DataRepository();
        // The toolbar is stored in a DataRepository, which the binding receives as its header.
        header.toolbar = (HeaderToolbar) root.findViewById(R.id.toolbar);
        // root must be the DrawerLayout at the top of activity_main; it is passed twice, as the
        // drawer and as the screen root.
        return new MainBinding((DrawerLayout) root, root.findViewById(R.id.imageView),
                root.findViewById(R.id.website), root.findViewById(R.id.language),
                root.findViewById(R.id.share), root.findViewById(R.id.facebook),
                root.findViewById(R.id.youtube), root.findViewById(R.id.telegram),
                root.findViewById(R.id.tiktok), root.findViewById(R.id.instagram),
                root.findViewById(R.id.fragment_container), (DrawerLayout) root,
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.bottom_navigation),
                root.findViewById(R.id.smallPlayerView), header, root.findViewById(R.id.viewPager));
    }

    /** Applies the language and opens the screen again in it. */
    public final void setAppLocale(String lang) {
        MainHelper.applyLocale(this, lang);
    }

    /** Offers the app's store link to the apps that share text. */
    public final void shareApp() {
        startActivity(Intent.createChooser(MainHelper.shareIntent(this), getString(R.string.app_name)));
    }
}
