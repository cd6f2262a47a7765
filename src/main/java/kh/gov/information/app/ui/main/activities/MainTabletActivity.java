package kh.gov.information.app.ui.main.activities;

import android.content.Intent;
import android.os.Bundle;

import app.main.listeners.TabletDialogAction;
import app.main.listeners.TabletNavigationHandler;
import app.main.listeners.TabletSocialClickListener;
import app.ui.binding.MainBinding;
import app.ui.menu.MainMenuAdapter;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.ui.main.adapters.MainPagerAdapter;

/**
 * The tablet main screen: the phone screen's parts, driven by the tablet listeners.
 */
public final class MainTabletActivity extends BaseActivity {
    public static final int INITIAL_POSITION = 0;
    public MainBinding binding;
    private android.content.BroadcastReceiver playerReceiver;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = MainActivity.bind(this, getLayoutInflater().inflate(R.layout.activity_main_tablet, null, false));
        setContentView(binding.drawerLayout);
        binding.viewPager.setAdapter(new MainPagerAdapter(this));
        binding.bottomNavigationView.inflateMenu(R.menu.bottom_navigation_tablet);
        TabletNavigationHandler handler = new TabletNavigationHandler(this);
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            handler.onItemSelected(item);
            return true;
        });
        MainHelper.showMenu(this, binding, new MainMenuAdapter(this, handler));
        MainHelper.setSocialListeners(binding, MainHelper.TABLET_ACTIONS, index -> new TabletSocialClickListener(this, index));
        MainHelper.checkUpdate(this, url -> new TabletDialogAction(this, url, 0));
        playerReceiver = MainHelper.followPlayer(this, binding.smallPlayerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(playerReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MainHelper.onSignInResult(this, requestCode, data);
    }

    /** Applies the language and opens the screen again in it. */
    public final void setLocale(String lang) {
        MainHelper.applyLocale(this, lang);
    }

    public final void shareApp() {
        startActivity(Intent.createChooser(MainHelper.shareIntent(this), getString(R.string.app_name)));
    }
}
