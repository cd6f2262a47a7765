package com.google.android.gms.internal.ads;

import android.widget.TextView;

import address.Address;

import app.callbacks.ToggleCallback;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kh.gov.information.app.ui.e_library.models.Book;
import kh.gov.information.app.ui.e_library.models.HList;
import kh.gov.information.app.ui.e_library.models.Slider;
import kh.gov.information.app.ui.news.models.Station;
import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep1Activity;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wa.Listener;

/**
 * One class, several roles picked by {@code kind}:
 * <ul>
 * <li>24: the station store {@link #G}; {@code E} TV stations, {@code F} radios/podcasts.</li>
 * <li>25: a book-chip binding; {@code E} the LinearLayout, {@code F} the title TextView.</li>
 * <li>23: callback of the e-library home: "sliders" become a Slider row and each of
 * "sections" ({section, type, books}) an HList row, stored in the e-library store's {@code i};
 * then the listener hears true or false.</li>
 * <li>27: option-sheet listener of AdStep1: the picked option's name goes into the clicked
 * field's text and its code (or id) into the field's tag; a province, district, commune or
 * village pick becomes the form's record of that level and clears the levels below.</li>
 * </ul>
 * The player's audio event dispatcher keeps its Handler in {@code E}.
 */
public final class jj implements Callback<ResponseBody>, Listener {

    public static jj G;

    public final int kind;
    public Object E;
    public Object F;
    public Object H;

    public jj(int kind, boolean unused) {
        this.kind = kind;
        if (kind == 24) {
            E = new ArrayList();
            F = new ArrayList();
        }
    }

    public jj(Object a, int kind, Object b) {
        this.kind = kind;
        this.E = a;
        this.F = b;
    }

    /** One station entry; null when it cannot be read or has no stream. */
    public static Station d(jj store, JSONObject object) {
        if (object == null) {
            return null;
        }
        try {
            Station station = new Gson().fromJson(object.toString(), Station.class);
            if (station == null || station.getId() == null) {
                return null;
            }
            return station;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (kind != 23) {
            return;
        }
        LibraryStore store = (LibraryStore) E;
        try {
            ResponseBody body = response.body();
            if (body == null) {
                throw new IllegalStateException("empty body");
            }
            JSONObject root = new JSONObject(body.string());
            ArrayList rows = new ArrayList();
            List<Book> sliderBooks = books(store, root.optJSONArray("sliders"));
            if (!sliderBooks.isEmpty()) {
                rows.add(new Slider(sliderBooks));
            }
            JSONArray sections = root.optJSONArray("sections");
            if (sections != null) {
                for (int index = 0; index < sections.length(); index++) {
                    JSONObject section = sections.optJSONObject(index);
                    if (section == null) {
                        continue;
                    }
                    List<Book> sectionBooks = books(store, section.optJSONArray("books"));
                    if (sectionBooks.isEmpty()) {
                        continue;
                    }
                    rows.add(new HList(section.optString("section", ""), sectionBooks,
                            section.optString("type", String.valueOf(index + 1))));
                }
            }
            store.homeRows = rows;
            report(true);
        } catch (Exception e) {
            report(false);
        }
    }

    private static List<Book> books(LibraryStore store, JSONArray array) {
        ArrayList<Book> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int index = 0; index < array.length(); index++) {
            Book book = LibraryStore.parseBook(store, array.optJSONObject(index));
            if (book != null) {
                list.add(book);
            }
        }
        return list;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (kind == 23) {
            report(false);
        }
    }

    private void report(boolean ok) {
        if (F instanceof ToggleCallback) {
            ((ToggleCallback) F).onToggled(ok);
        }
    }

    @Override
    public void onItemsSelected(List selectedItems) {
        if (kind != 27 || selectedItems == null || selectedItems.isEmpty() || !(E instanceof TextView)) {
            return;
        }
        Address option = (Address) selectedItems.get(0);
        TextView field = (TextView) E;
        field.setText(option.name);
        field.setTag(option.code != null && !option.code.isEmpty() ? option.code : option.id);
        // The pick becomes AdStep1's record of that level; a changed level clears the ones below.
        if (F instanceof AdStep1Activity) {
            AdStep1Activity form = (AdStep1Activity) F;
            AdStep1Binding binding = form.binding;
            if (field == binding.provinceText && option != form.selectedProvince) {
                form.selectedProvince = option;
                form.selectedDistrict = new Address(null, null, null, false, null, false, 127);
                ((TextView) binding.districtText).setTag("");
                ((TextView) binding.districtText).setText("");
                form.clearDateField();
            } else if (field == binding.districtText && option != form.selectedDistrict) {
                form.selectedDistrict = option;
                form.clearDateField();
            } else if (field == binding.communeText && option != form.selectedCommune) {
                form.selectedCommune = option;
                form.clearLinkField();
            } else if (field == binding.villageText) {
                form.selectedVillage = option;
            }
        }
    }
}
