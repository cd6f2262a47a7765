package kh.gov.information.app.ui.main.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.DepartmentLoader;

import app.ui.binding.MainBinding;
import app.ui.menu.MainMenuAdapter;

import checks.Checks;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.function.IntFunction;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.models.Setting;
import kh.gov.information.app.common.views.SmallPlayerView;
import kh.gov.information.app.ui.news.services.PlayerService;
import kh.gov.information.app.ui.main.models.Menu;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the phone and tablet main screens share: the drawer rows, the social actions, the
 * force-update dialog and the share text.
 */
final class MainHelper {
    /** The views of the social actions, in the order of the phone listener's action numbers. */
    static final int[] PHONE_ACTIONS = {R.id.telegram, R.id.instagram, R.id.twitter, R.id.tiktok,
            R.id.menu_button, R.id.website, R.id.linkedin, R.id.language, R.id.share, R.id.imageView,
            R.id.facebook, R.id.youtube};
    /** The same views in the order of the tablet listener's action numbers. */
    static final int[] TABLET_ACTIONS = {R.id.youtube, R.id.telegram, R.id.instagram, R.id.twitter,
            R.id.tiktok, R.id.menu_button, R.id.website, R.id.linkedin, R.id.language, R.id.share,
            R.id.imageView, R.id.facebook};

    private MainHelper() {
    }

    /** Fills the drawer with the "menus" rows of the app settings (sections become headers). */
    static void showMenu(BaseActivity activity, MainBinding binding, MainMenuAdapter adapter) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        List<Object> menus = new ArrayList<>();
        DepartmentLoader loader = DepartmentLoader.mInstance;
        try {
            JSONArray array = new JSONObject((String) loader.json).optJSONArray("menus");
            for (int i = 0; array != null && i < array.length(); i++) {
                menus.add(((Gson) loader.gson).fromJson(array.getJSONObject(i).toString(), Menu.class));
            }
        } catch (Exception e) {
            menus.clear();
        }
        adapter.setItems(menus);
    }

    static void setSocialListeners(MainBinding binding, int[] ids, IntFunction<View.OnClickListener> listeners) {
        for (int i = 0; i < ids.length; i++) {
            binding.drawerLayout.findViewById(ids[i]).setOnClickListener(listeners.apply(i));
        }
    }

    /** Shows the force-update dialog when the settings ask for a version other than the installed one. */
    static void checkUpdate(BaseActivity activity, Function<String, Function1> openStore) {
        DepartmentLoader loader = DepartmentLoader.mInstance;
        try {
            JSONObject json = new JSONObject((String) loader.json).optJSONObject("setting");
            Setting setting = json == null ? null : ((Gson) loader.gson).fromJson(json.toString(), Setting.class);
            String installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            if (setting == null || !setting.isAppForceUpdate() || installed.equals(setting.getAppVersion())) {
                return;
            }
            Function1 action = openStore.apply(storeLink(activity));
            new AlertDialog.Builder(activity).setCancelable(false).setMessage(setting.getAppMessage())
                    .setPositiveButton(R.string.update, (dialog, which) -> action.invoke(dialog)).show();
        } catch (Exception ignored) {
            // settings that can't be read ask for no update
        }
    }

    static String storeLink(BaseActivity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    /** Applies the language and opens the screen again in it. */
    /** The drawer's sign-in (row 006) comes back on request 1001 with the redirect. */
    static void onSignInResult(BaseActivity activity, int requestCode, Intent data) {
        if (requestCode == 1001) {
            Checks.checkNotNull(data);
            activity.getAuthManager().handleRedirect(data);
        }
    }

    static void applyLocale(BaseActivity activity, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.setLocale(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        activity.recreate();
    }

    static Intent shareIntent(BaseActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, storeLink(activity));
        return intent;
    }

    /**
     * Keeps the mini player in step with PlayerService, as the pages screens do: LOADING_PLAY asks
     * the service to play, PLAY and STOP show or hide the bar, PAUSE swaps its button to play.
     */
    static BroadcastReceiver followPlayer(BaseActivity activity, SmallPlayerView bar) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("com.radiokhmer.radiokhmerpro.LOADING_PLAY".equals(action)) {
                    Intent play = new Intent(activity, PlayerService.class);
                    play.setAction("action.ACTION_PLAY");
                    ContextCompat.startService(activity.getApplicationContext(), play);
                } else if ("com.radiokhmer.radiokhmerpro.PAUSE".equals(action)) {
                    ((ImageButton) bar.binding.playButton).setImageResource(android.R.drawable.ic_media_play);
                } else {
                    showPlayer(bar);
                }
            }
        };
        showPlayer(bar);
        IntentFilter filter = new IntentFilter("com.radiokhmer.radiokhmerpro.LOADING_PLAY");
        filter.addAction("com.radiokhmer.radiokhmerpro.PLAY");
        filter.addAction("com.radiokhmer.radiokhmerpro.PAUSE");
        filter.addAction("com.radiokhmer.radiokhmerpro.STOP");
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter);
        return receiver;
    }

    /** Shows the bar with the current station while the service plays; hides it otherwise. */
    static void showPlayer(SmallPlayerView bar) {
        if (PlayerService.isPlaying()) {
            bar.setVisibility(View.VISIBLE);
            bar.showStation(PlayerService.playPos);
        } else {
            bar.setVisibility(View.GONE);
        }
    }
}
