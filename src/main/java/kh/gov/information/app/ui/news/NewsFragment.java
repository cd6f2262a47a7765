/*
 * Builds the news screen. onCreateView inflates the layout, finds two ad views and a RecyclerView,
 * and throws if any of them is absent. It then reads the ad_status preference to decide what both
 * ad views are given. It parses a departments array from the shared DepartmentLoader's JSON into
 * Menu objects and shows them in a four-column grid through HomeAdapter. The binding lives from
 * onCreateView until onDestroyView clears it, so code that reads it is only usable between those
 * two calls.
 */
package kh.gov.information.app.ui.news;

import app.ui.menu.HomeAdapter;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.a3_2;
import com.google.android.gms.internal.ads.qb_2;
import com.google.gson.Gson;

import api.DepartmentLoader;

import java.util.ArrayList;

import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.common.views.AdView;
import kh.gov.information.app.ui.main.models.Menu;

import structure.GridSpanSizeLookup;

import org.json.JSONArray;
import org.json.JSONObject;

import storage.LocalStorage;

import app.utils.AndroidUtils;

import androidx.viewbinding.ViewBindings;

public final class NewsFragment extends Fragment {

    /**
     * Set in onCreateView once all three views are found; null before that and again after
     * onDestroyView.
     */
    public qb_2 binding;
    public HomeAdapter adapter;
    /**
     * Built with the same span count as the span lookup and the adapter.
     */
    public GridLayoutManager layoutManager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558529, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131361900;
        AdView adView = (AdView) ViewBindings.findChildViewById(view, 2131361900);
        if (adView != null) {
            // Each successful lookup moves missingId on to the next ID, so on failure it holds the
            // first view that was not found.
            missingId = 2131362380;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362380);
            if (recyclerView != null) {
                missingId = 2131362517;
                AdView secondAdView = (AdView) ViewBindings.findChildViewById(view, 2131362517);
                if (secondAdView != null) {
                    // Built only once all three lookups succeed; any null falls through to the
                    // exception at the end of the method.
                    binding = new qb_2((LinearLayout) view, adView, recyclerView, secondAdView, 14, false);

                    // Ads are requested only when the stored ad_status is true; an unset key reads
                    // as false, so both views are given null instead.
                    SharedPreferences preferences = (SharedPreferences) LocalStorage.getInstance(getHostActivity()).preferences;
                    preferences.getBoolean("ad_status", false);
                    if (preferences.getBoolean("ad_status", false)) {
                        // The shared instance is created on first use and then reused; the check
                        // is repeated before each read.
                        if (a3_2.l == null) {
                            a3_2.l = new a3_2();
                        }
                        Ad topAd = (Ad) a3_2.l.d;
                        ((AdView) binding.H).showAd(topAd);

                        if (a3_2.l == null) {
                            a3_2.l = new a3_2();
                        }
                        Ad bottomAd = (Ad) a3_2.l.e;
                        ((AdView) binding.F).showAd(bottomAd);
                    }else {
                        ((AdView) binding.H).showAd(null);
                        ((AdView) binding.F).showAd(null);
                    }

                    AndroidUtils.isLargeScreen(getHostActivity(), getHostActivity());

                    Activity activity = getHostActivity();
                    // Same lazy pattern: the first call builds the loader with this activity, and
                    // later calls reuse it whatever activity is current.
                    if (DepartmentLoader.mInstance == null) {
                        DepartmentLoader.mInstance = new DepartmentLoader(activity);
                    }
                    DepartmentLoader loader = DepartmentLoader.mInstance;
                    // An unreadable or missing department list gives an empty list
                    ArrayList<Menu> departments = new ArrayList<>();
                    try {
                        // optJSONArray gives null when the key is absent or not an array; a string
                        // that is not a JSON object throws and is caught below.
                        JSONArray array = new JSONObject((String) loader.json).optJSONArray("departments");
                        if (array != null) {
                            int length = array.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject jsonObject = array.getJSONObject(i);
                                // Each element is written back to text and parsed by Gson into a
                                // Menu; one bad element throws and discards the items already
                                // added.
                                Menu menu = ((Gson) loader.gson).fromJson(jsonObject.toString(), Menu.class);
                                departments.add(menu);
                            }
                        } else {
                            departments = new ArrayList<>();
                        }
                    } catch (Exception e) {
                        departments = new ArrayList<>();
                    }

                    // The same count goes to the layout manager, the span lookup and the adapter,
                    // so all three work from the same four columns.
                    int spanCount = 4;
                    layoutManager = new GridLayoutManager(getHostActivity(), spanCount);
                    layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, spanCount));
                    ((RecyclerView) binding.G).setLayoutManager(layoutManager);
                    adapter = new HomeAdapter(getHostActivity(), spanCount);
                    // The list, possibly empty, is assigned to the adapter's field directly before
                    // the adapter is attached to the RecyclerView.
                    adapter.items = departments;
                    ((RecyclerView) binding.G).setAdapter(adapter);
                    return (LinearLayout) binding.E;
                }
            }
        }
        // Reached when a lookup returned null; for example, if the first ad view exists but the
        // RecyclerView does not, missingId is 2131362380 and its resource name goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; a later onCreateView builds a new
        // binding.
        this.binding = null;
    }

}
