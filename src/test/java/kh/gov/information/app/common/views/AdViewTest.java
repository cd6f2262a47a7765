/*
 * Checks ads in the main screen's news list against the ad store. listAds collects the AdViews
 * found inside a RecyclerView, and the test compares the first one's height and link with the
 * first ad AdRepository holds. It then turns the ad_status preference off, restarts the main
 * screen and expects no ads in the list.
 */
package kh.gov.information.app.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.collections.AppUtils;

import com.google.android.gms.internal.ads.AdRepository;

import host.AppHost;
import host.HostRunner;

import java.util.ArrayList;
import java.util.List;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.Ad;

import org.junit.Test;
import org.junit.runner.RunWith;

import storage.LocalStorage;

/** Ads of the ad store in the news list of the main screen, gated by the served ad_status. */
@RunWith(HostRunner.class)
public class AdViewTest {
    /**
     * inList turns true below the first RecyclerView and stays true for that whole subtree, so
     * AdViews outside a list are not counted; hidden views are walked too.
     */
    private static List<AdView> listAds(View view, boolean inList, List<AdView> out) {
        if (view instanceof AdView && inList) {
            out.add((AdView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                listAds(((ViewGroup) view).getChildAt(i), inList || view instanceof RecyclerView, out);
            }
        }
        return out;
    }

    @Test
    public void newsListShowsServedAdWithAdStatusOnAndNoneWithItOff() {
        Activity main = AppHost.launch();
        List<AdView> shown = listAds(main.getWindow().getDecorView(), false, new ArrayList<>());
        assertTrue(shown.size() > 0);
        Ad served = (Ad) AdRepository.getInstance().ads.get(0);
        AdView ad = shown.get(0);
        // The height follows the screen width at the ad's aspect ratio, multiplied before the
        // integer division: a 250 high, 500 wide ad on a 1080 wide screen gives 250 * 1080 / 500 =
        // 540.
        int expected = served.getMetadata().getHeight() * AppUtils.getScreenWidth(main) / served.getMetadata().getWidth();
        assertEquals(expected, ad.adContainer.getLayoutParams().height);
        ad.adImage.performClick();
        // Tapping the ad image starts an intent whose data is the ad's linkTo.
        assertEquals(served.getLinkTo(), shadowOf(main).getNextStartedActivity().getDataString());

        ((SharedPreferences) LocalStorage.getInstance(main).preferences).edit().putBoolean("ad_status", false).commit();
        // commit writes the flag synchronously, so it is stored before this new main activity,
        // built from the old one's intent, reads it.
        Activity off = AppHost.start(main.getIntent());
        // item_title shows that the list does have rows, so an ad count of 0 means ads are off,
        // not that the list is empty.
        assertTrue(off.findViewById(R.id.item_title) != null);
        assertEquals(0, listAds(off.getWindow().getDecorView(), false, new ArrayList<>()).size());
    }
}
