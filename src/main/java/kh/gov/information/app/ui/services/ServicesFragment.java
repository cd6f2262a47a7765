/*
 * Builds the services screen: an auto-playing ad slider above a grid of menu entries. onCreateView
 * inflates the layout and sizes the slider to a 1280:720 frame of the screen width. It then parses
 * the ads and menus from JSON strings held by the shared DepartmentLoader instance and hands them
 * to AdAdapter and HomeAdapter. The binding exists from onCreateView until onDestroyView clears
 * it, so views may only be reached between those two calls. A parse failure leaves the slider or
 * the grid empty instead of failing the screen.
 */
package kh.gov.information.app.ui.services;

import app.ui.menu.HomeAdapter;

import checks.Checks;

import binding.ELibraryBinding;

import fragments.BaseFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.DepartmentLoader;

import app.collections.AppUtils;
import app.screens.GridSpanSizeLookup;
import app.utils.AndroidUtils;

import handlers.SliderClickHandler;

import com.google.gson.Gson;

import java.util.ArrayList;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.Ad;
import kh.gov.information.app.helpers.bannerslider.Slider;
import kh.gov.information.app.ui.main.models.Menu;

import slider.AdAdapter;
import slider.SliderListener;

import androidx.viewbinding.ViewBindings;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServicesFragment extends BaseFragment {
    /**
     * Built in onCreateView with the span count chosen there (5 or 4) and kept so the fragment
     * holds the grid's layout manager after the view is built.
     */
    public GridLayoutManager gridLayoutManager;
    /**
     * Holds the parsed menu list as its items, assigned directly after construction.
     */
    public HomeAdapter adapter;
    public ELibraryBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree; any later access through it fails
        // the checkNotNull calls in onCreateView's style instead of touching dead views.
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        int screenWidth;
        ArrayList arrayList;
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment returns the root itself and the container
        // attaches it.
        View inflate = layoutInflater.inflate(R.layout.fragment_services, viewGroup, false);
        // i tracks the id of the view being looked up, so the exception at the end names whichever
        // required view was missing.
        int i = R.id.slider;
        Slider slider = (Slider) ViewBindings.findChildViewById(inflate, R.id.slider);
        if (slider != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView != null) {
                this.binding = new ELibraryBinding((LinearLayout) inflate, slider, recyclerView, 13);
                ViewGroup.LayoutParams layoutParams = slider.getLayoutParams();
                // On tablets the slider is sized from half the screen width, otherwise from the
                // full width.
                boolean z = getResources().getBoolean(R.bool.isTablet);
                Activity activity = getActivity();
                if (z) {
                    screenWidth = AppUtils.getScreenWidth(activity) / 2;
                } else {
                    screenWidth = AppUtils.getScreenWidth(activity);
                }
                // Keeps a 1280:720 frame with integer division, which truncates; a 1080-pixel
                // phone gives 1080 * 720 / 1280 = 607, a 1600-pixel tablet gives 800 * 720 / 1280
                // = 450.
                layoutParams.height = (screenWidth * 720) / 1280;
                ELibraryBinding eLibraryBinding = this.binding;
                Checks.checkNotNull(eLibraryBinding);
                ((Slider) eLibraryBinding.slider).setLayoutParams(layoutParams);
                Activity activity2 = getActivity();
                // The shared DepartmentLoader is created from the activity only if none exists
                // yet; the same check repeats before the menus are read so each block has an
                // instance.
                if (DepartmentLoader.mInstance == null) {
                    DepartmentLoader.mInstance = new DepartmentLoader(activity2);
                }
                DepartmentLoader departmentLoader = DepartmentLoader.mInstance;
                if (departmentLoader != null) {
                    ArrayList arrayList2 = new ArrayList();
                    try {
                        // adsJson must be a JSON array string; each element is turned back into a
                        // string and mapped to an Ad by the loader's Gson.
                        JSONArray jSONArray = new JSONArray((String) departmentLoader.adsJson);
                        int length = jSONArray.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            Ad ad = (Ad) ((Gson) departmentLoader.gson).fromJson(jSONArray.getJSONObject(i2).toString(), Ad.class);
                            Checks.checkNotNull(ad);
                            arrayList2.add(ad);
                        }
                        arrayList = arrayList2;
                    } catch (Exception e) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(e);
                        arrayList = new ArrayList();
                    }
                    getActivity();
                    AdAdapter adAdapter = new AdAdapter(arrayList);
                    ELibraryBinding eLibraryBinding2 = this.binding;
                    Checks.checkNotNull(eLibraryBinding2);
                    ((Slider) eLibraryBinding2.slider).setAdapter(adAdapter);
                    ELibraryBinding eLibraryBinding3 = this.binding;
                    Checks.checkNotNull(eLibraryBinding3);
                    Slider slider2 = (Slider) eLibraryBinding3.slider;
                    // Config is set first, then views are built and pages reloaded, and only then
                    // does autoplay start.
                    slider2.config.interval = 3000;
                    slider2.initViews();
                    slider2.reloadPages();
                    ELibraryBinding eLibraryBinding4 = this.binding;
                    Checks.checkNotNull(eLibraryBinding4);
                    ((Slider) eLibraryBinding4.slider).startAutoPlay();
                    ELibraryBinding eLibraryBinding5 = this.binding;
                    Checks.checkNotNull(eLibraryBinding5);
                    SliderClickHandler sVar = new SliderClickHandler(27);
                    // The click handler is attached only when the slider already has a listener;
                    // otherwise taps on ads get no handler.
                    SliderListener sliderListener = ((Slider) eLibraryBinding5.slider).sliderListener;
                    if (sliderListener != null) {
                        sliderListener.clickHandler = sVar;
                    }
                    Activity activity3 = getActivity();
                    // Span count is 5 on large screens and 4 otherwise.
                    int i3 = 5;
                    if (!AndroidUtils.isLargeScreen(activity3, getActivity())) {
                        i3 = 4;
                    }
                    Activity activity4 = getActivity();
                    if (DepartmentLoader.mInstance == null) {
                        DepartmentLoader.mInstance = new DepartmentLoader(activity4);
                    }
                    DepartmentLoader departmentLoader2 = DepartmentLoader.mInstance;
                    if (departmentLoader2 != null) {
                        ArrayList arrayList3 = new ArrayList();
                        try {
                            // menusJson must be a JSON object whose "data" key holds the menu
                            // array; optJSONArray returns null when the key is missing or not an
                            // array, which leaves the list empty without an exception.
                            JSONArray optJSONArray = new JSONObject((String) departmentLoader2.menusJson).optJSONArray("data");
                            if (optJSONArray != null) {
                                int length2 = optJSONArray.length();
                                for (int i4 = 0; i4 < length2; i4++) {
                                    Menu menu = (Menu) ((Gson) departmentLoader2.gson).fromJson(optJSONArray.getJSONObject(i4).toString(), Menu.class);
                                    Checks.checkNotNull(menu);
                                    arrayList3.add(menu);
                                }
                            }
                        } catch (Exception e2) {
                            // Bad JSON or a null Menu empties the whole list, so the grid shows
                            // nothing rather than a partial set.
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(e2);
                            arrayList3 = new ArrayList();
                        }
                        getActivity();
                        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), i3);
                        this.gridLayoutManager = gridLayoutManager2;
                        // The span size lookup receives this fragment and the same span count as
                        // the manager.
                        gridLayoutManager2.setSpanSizeLookup(new GridSpanSizeLookup(this, i3, 2));
                        ELibraryBinding eLibraryBinding6 = this.binding;
                        Checks.checkNotNull(eLibraryBinding6);
                        GridLayoutManager gridLayoutManager3 = this.gridLayoutManager;
                        if (gridLayoutManager3 != null) {
                            ((RecyclerView) eLibraryBinding6.recyclerView).setLayoutManager(gridLayoutManager3);
                            HomeAdapter homeAdapter = new HomeAdapter(getActivity(), 4);
                            homeAdapter.items = arrayList3;
                            this.adapter = homeAdapter;
                            ELibraryBinding eLibraryBinding7 = this.binding;
                            Checks.checkNotNull(eLibraryBinding7);
                            HomeAdapter homeAdapter2 = this.adapter;
                            if (homeAdapter2 != null) {
                                ((RecyclerView) eLibraryBinding7.recyclerView).setAdapter(homeAdapter2);
                                ELibraryBinding eLibraryBinding8 = this.binding;
                                Checks.checkNotNull(eLibraryBinding8);
                                LinearLayout linearLayout = (LinearLayout) eLibraryBinding8.root;
                                // The root LinearLayout is what the fragment shows; the slider and
                                // grid are its children.
                                Checks.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                return linearLayout;
                            }
                            Checks.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        Checks.throwUninitializedPropertyAccessException("gridLayoutManager");
                        throw null;
                    }
                    Checks.throwUninitializedPropertyAccessException("mInstance");
                    throw null;
                }
                Checks.throwUninitializedPropertyAccessException("mInstance");
                throw null;
            }
        }
        // Reached when the slider or the recycler view is absent from the layout; the message
        // names the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
