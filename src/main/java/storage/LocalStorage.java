/*
 * Serves as both a preferences store and a Retrofit callback. Store instances come from
 * getInstance, a synchronized singleton over the "<package>_preferences" file; each write opens
 * its own editor and applies it. Callback instances come from the four-argument constructor and
 * carry no preferences. On a response they read the whole body, pick a parser by kind and write
 * the parsed list into the object passed as api. They then report true or false to the listener
 * exactly once per call.
 */
package storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.LibraryStore;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import address.Address;
import api.DepartmentLoader;
import api.LocationApi;
import app.callbacks.ToggleCallback;
import kh.gov.information.app.common.models.User;
import kh.gov.information.app.common.models.structure.StructureSection;
import kh.gov.information.app.ui.e_learning.models.Lesson;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two roles under one name.
 * <p>
 * The app's preferences store: language ("lang"), font size, app mode, ad status, tokens and the
 * drafts of the application forms, kept in the app's default SharedPreferences file. Strings read
 * "" and ints read 0 when absent.
 * <p>
 * A Retrofit callback that parses a response body into a shared holder and then tells a listener
 * whether that worked: kind 19 fills the countries of {@link LocationApi}, kind 20 the rows of a
 * structure (users and section headings) into {@link DepartmentLoader#items}, kind 21 the lessons
 * of a course into the e-learning repository ({@code LibraryStore.lessons}).
 */
public class LocalStorage implements Callback<ResponseBody> {

    /**
     * Shared store instance; only the Context constructor creates it.
     */
    private static LocalStorage mInstance;

    public Object preferences;
    public Object editor;

    private Object api;
    private Object listener;
    private int kind;

    private LocalStorage(Context context) {
        // The application context is preferred so the singleton does not hold an activity; the
        // given context is used only when it has none.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.editor = prefs.edit();
    }

    /**
     * Callback constructor: api receives the parsed list and must be the type that kind expects
     * (LocationApi, DepartmentLoader or LibraryStore). Otherwise the cast fails and the listener
     * hears false.
     */
    public LocalStorage(Object api, Object listener, int kind, boolean unused) {
        this.api = api;
        this.listener = listener;
        this.kind = kind;
    }

    public static synchronized LocalStorage getInstance(Context context) {
        // A callback-role instance has null preferences, so this check also rebuilds the store
        // whenever the held instance has none.
        if (mInstance == null || mInstance.preferences == null) {
            mInstance = new LocalStorage(context);
        }
        return mInstance;
    }

    public static LocalStorage from(Context context) {
        return getInstance(context);
    }

    public static LocalStorage get(Context context) {
        return getInstance(context);
    }

    public static LocalStorage of(Context context) {
        return getInstance(context);
    }

    public static LocalStorage auth(Activity activity) {
        return getInstance(activity);
    }

    private SharedPreferences prefs() {
        return (SharedPreferences) preferences;
    }

    public String getString(String key) {
        String value = prefs().getString(key, "");
        // Callers never get null: a null from the store is turned into "" as well.
        return value == null ? "" : value;
    }

    public void putString(String key, String value) {
        // apply updates memory at once and disk in the background, so a following getString
        // already sees the value.
        prefs().edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void save(String key, String value) {
        putString(key, value);
    }

    public int getInt(String key) {
        try {
            return prefs().getInt(key, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    // Callback role

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Starts false, so a null body, a parse error or any other exception all report failure.
        boolean ok = false;
        try {
            ResponseBody body = response.body();
            if (body != null) {
                // string() reads the whole body and may throw IOException, which the catch below
                // turns into failure.
                String text = body.string();
                switch (kind) {
                    case 19:
                        ok = parseCountries(text);
                        break;
                    case 20:
                        ok = parseStructure(text);
                        break;
                    case 21:
                        ok = parseLessons(text);
                        break;
                    default:
                        // An unknown kind parses nothing yet still reports success.
                        ok = true;
                }
            }
        } catch (Exception e) {
            ok = false;
        }
        // Runs after parsing, so the listener can read the holder that was just filled.
        notifyListener(ok);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure reports false without touching the holders, so their previous contents
        // stay.
        notifyListener(false);
    }

    private void notifyListener(boolean ok) {
        // A null listener, or one that is not a ToggleCallback, is never told.
        if (listener instanceof ToggleCallback) {
            ((ToggleCallback) listener).onToggled(ok);
        }
    }

    /**
     * Finds the list in the shapes a response may take, checked in order: a bare array, an array
     * under key, an array under data.key, or data itself as an array. For
     * {"data":{"countries":[…]}} with key "countries" the third step finds it; for {"data":[…]}
     * the last does. Any other JSON returns null, and text that is not JSON throws.
     */
    private static JSONArray arrayOf(String text, String key) throws Exception {
        String trimmed = text.trim();
        if (trimmed.startsWith("[")) {
            return new JSONArray(trimmed);
        }
        JSONObject object = new JSONObject(trimmed);
        JSONArray array = object.optJSONArray(key);
        if (array == null && object.optJSONObject("data") != null) {
            array = object.getJSONObject("data").optJSONArray(key);
        }
        if (array == null) {
            array = object.optJSONArray("data");
        }
        return array;
    }

    private boolean parseCountries(String text) throws Exception {
        JSONArray array = arrayOf(text, "countries");
        if (array == null) {
            return false;
        }
        LocationApi locationApi = (LocationApi) api;
        ArrayList<Address> countries = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Entries that are not objects are skipped.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                countries.add(LocationApi.parseAddress(locationApi, item));
            }
        }
        try {
            // getField sees public fields only; a LocationApi without a public countries field
            // gets the list in extras instead. If set throws, onResponse reports false.
            Field field = LocationApi.class.getField("countries");
            field.set(locationApi, countries);
        } catch (NoSuchFieldException e) {
            locationApi.extras = countries;
        }
        return true;
    }

    private boolean parseStructure(String text) throws Exception {
        // Unlike the other parsers, this one needs a JSON object at the top level; a bare array
        // throws, which gives false.
        JSONObject object = new JSONObject(text.trim());
        Gson gson = new Gson();
        ArrayList<Object> rows = new ArrayList<>();
        JSONArray sections = object.optJSONArray("sections");
        if (sections != null && sections.length() > 0) {
            for (int i = 0; i < sections.length(); i++) {
                JSONObject section = sections.optJSONObject(i);
                if (section == null) {
                    continue;
                }
                String title = section.optString("section", "");
                // A heading is added only once some row exists, so titles before the first user
                // are dropped. Sections A (u1, u2) and B (u3) give u1, u2, heading B, u3.
                if (!title.isEmpty() && !rows.isEmpty()) {
                    rows.add(new StructureSection(title));
                }
                addUsers(gson, section.optJSONArray("users"), rows);
            }
        } else {
            // Without sections, the top-level users array is read flat, with no headings.
            addUsers(gson, object.optJSONArray("users"), rows);
        }
        // The first person of a structure heads it and is shown as the header row.
        for (Object row : rows) {
            if (row instanceof User) {
                ((User) row).header = true;
                break;
            }
        }
        // Succeeds even when no rows were found; the loader's items are replaced by the possibly
        // empty list.
        DepartmentLoader loader = (DepartmentLoader) api;
        loader.items = rows;
        return true;
    }

    /**
     * Appends each readable user in order; a null array adds nothing.
     */
    private static void addUsers(Gson gson, JSONArray users, List<Object> rows) {
        if (users == null) {
            return;
        }
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i);
            if (user == null) {
                continue;
            }
            try {
                // Gson's parse errors are RuntimeExceptions, so one bad entry is dropped without
                // failing the whole list.
                rows.add(gson.fromJson(user.toString(), User.class));
            } catch (RuntimeException ignored) {
                // an unreadable entry is skipped
            }
        }
    }

    private boolean parseLessons(String text) throws Exception {
        // Accepts the same shapes as countries: a bare array, "lessons", "data.lessons" or "data".
        JSONArray array = arrayOf(text, "lessons");
        if (array == null) {
            return false;
        }
        Gson gson = new Gson();
        ArrayList<Lesson> lessons = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            try {
                lessons.add(gson.fromJson(item.toString(), Lesson.class));
            } catch (RuntimeException ignored) {
                // an unreadable lesson is skipped
            }
        }
        // The repository's list is replaced, not merged.
        LibraryStore repository = (LibraryStore) api;
        repository.lessons = lessons;
        return true;
    }
}
