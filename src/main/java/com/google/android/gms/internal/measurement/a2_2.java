package com.google.android.gms.internal.measurement;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import address.Address;

import api.DepartmentLoader;
import api.LocationApi;

import app.callbacks.ToggleCallback;
import app.views.ViewUtils;

import com.google.android.gms.internal.ads.LibraryStore;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kh.gov.information.app.common.models.structure.Structure;
import kh.gov.information.app.ui.e_learning.models.Lesson;

import loading.Parser;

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
 * <li>{@link #o(View)}: binding of item_subject / item_footer ({@code E} the "see all" action,
 * {@code F} the title).</li>
 * <li>21: callback of the application lists; the items (a top-level array, or under "data" or
 * "applications") become LocationApi.cities, agency forms and advertising forms alike.</li>
 * <li>22: callback of the structure list ("structures" or a top-level array) into the loader's
 * items.</li>
 * <li>23: callback of a lesson (at the root or under "lesson") into the e-learning store's
 * {@code l}.</li>
 * <li>27: option-sheet listener of AdStep2: name into the field's text, code/id into its tag.</li>
 * <li>6: playlist parser that hands the stream to the wrapped parser.</li>
 * </ul>
 * Callbacks then tell the listener (second argument) true or false. {@code E} may also hold a
 * Context (flag lookups).
 */
public final class a2_2 implements Callback<ResponseBody>, Parser, Listener {

    public int kind;
    public Object E;
    public Object F;

    public a2_2() {
    }

    public a2_2(Object a, Object b, int kind, boolean unused) {
        this.E = a;
        this.F = b;
        this.kind = kind;
    }

    public static a2_2 o(View view) {
        a2_2 binding = new a2_2();
        binding.kind = -1;
        binding.E = ViewUtils.find(view, "footer_action", TextView.class, 1);
        binding.F = ViewUtils.find(view, "footer_text", TextView.class, 0);
        return binding;
    }

    private static JSONArray list(String body, String... keys) throws Exception {
        String text = body.trim();
        if (text.startsWith("[")) {
            return new JSONArray(text);
        }
        JSONObject root = new JSONObject(text);
        for (String key : keys) {
            JSONArray array = root.optJSONArray(key);
            if (array != null) {
                return array;
            }
        }
        throw new IllegalStateException("no list");
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            ResponseBody body = response.body();
            if (body == null) {
                throw new IllegalStateException("empty body");
            }
            String text = body.string();
            switch (kind) {
                case 21: {
                    LocationApi api = (LocationApi) E;
                    JSONArray items = list(text, "data", "applications", "saved_applications");
                    api.cities.clear();
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.optJSONObject(i);
                        if (item == null) {
                            continue;
                        }
                        if ("ads_agency".equals(item.optString("form_type"))) {
                            api.cities.add(LocationApi.parseCompanyApplication(api, item));
                        } else {
                            api.cities.add(LocationApi.parseFormApplication(api, item));
                        }
                    }
                    break;
                }
                case 22: {
                    DepartmentLoader loader = (DepartmentLoader) E;
                    JSONArray items = list(text, "structures", "data");
                    Gson gson = loader.gson instanceof Gson ? (Gson) loader.gson : new Gson();
                    ArrayList structures = new ArrayList();
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.optJSONObject(i);
                        if (item != null) {
                            Structure structure = gson.fromJson(item.toString(), Structure.class);
                            if (structure != null) {
                                structures.add(structure);
                            }
                        }
                    }
                    loader.items = structures;
                    break;
                }
                case 23: {
                    LibraryStore store = (LibraryStore) E;
                    JSONObject root = new JSONObject(text);
                    JSONObject object = root.optJSONObject("lesson");
                    Gson gson = store.gson instanceof Gson ? (Gson) store.gson : new Gson();
                    store.lesson = gson.fromJson((object != null ? object : root).toString(), Lesson.class);
                    break;
                }
                default:
                    return;
            }
            report(true);
        } catch (Exception e) {
            report(false);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        report(false);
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
    }

    @Override
    public Object parse(Uri uri, InputStream inputStream) throws IOException {
        return ((Parser) E).parse(uri, inputStream);
    }
}
