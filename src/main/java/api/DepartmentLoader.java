/*
 * Holds the results of content API calls in untyped public fields, which screens read after a
 * ToggleCallback reports the outcome. Each fetch enqueues a Retrofit call, parses the raw
 * ResponseBody with org.json and Gson in the callback, and writes department, currentDepartment,
 * items or newsList before calling report. handleData parses a landing body that was already
 * fetched, and does so synchronously. The binding constructor fills only the view fields.
 */
package api;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.callbacks.ToggleCallback;
import app.ui.support.ContentBinding;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHTextView;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared loader of the content API: the app-landing answer (menus, services, ads, settings),
 * departments with their children and categories, department news and section pages. Each load
 * stores its result in the fields below and then reports true or false to the listener's
 * onToggled. The same class is also the view binding of the agency Step 3 screen (second
 * constructor).
 */
public final class DepartmentLoader {

    /** The shared instance. */
    public static DepartmentLoader mInstance;

    /** Posts requested per news page. */
    public static final int PAGE_SIZE = 10;

    // Loader role.
    public Object activity;
    /**
     * Stored as Object and cast to Gson at every use. Only the context constructor sets it.
     */
    public Object gson;
    public Object department;
    /**
     * departmentCallback sets this together with department. fetchDepartments updates only
     * department, so the two can differ after a section load.
     */
    public Object currentDepartment;
    /**
     * Starts as an empty list so getNewsList has a list before any load. Each news parse replaces
     * it rather than adding to it.
     */
    public Object newsList = new ArrayList();
    public Object items = new ArrayList();
    /**
     * Raw landing text. It is set only after the body has parsed as a JSON object.
     */
    public Object json;
    /**
     * After handleData this always holds JSON array text; it is an empty array when the answer has
     * no ads.
     */
    public Object adsJson;
    /**
     * Object text: either the services object as it was sent, or a wrapper holding a data array.
     */
    public Object menusJson;
    public Object user;
    public String codeVerifier;

    // Step 3 binding role.
    // File pickers: optionOne4 ID card, optionOne2 commerce file, optionOne5 tax file, optionOne3 any
    // other file; the picked paths show in note, note2, description and value, in that order.
    public LinearLayout root;
    public KHTextView optionOne;
    public KHTextView optionOne2;
    public KHTextView optionOne3;
    public KHTextView optionOne4;
    public KHTextView optionOne5;
    public CardView cardView;
    public InfoView infoView;
    public KHTextView nextButton;
    public ContentBinding contentBinding;
    public KHTextView note;
    public KHTextView value;
    public KHTextView description;
    public KHTextView note2;

    /**
     * Only the first instance built from a context becomes mInstance. Later ones keep their
     * results in their own fields.
     */
    public DepartmentLoader(Context context) {
        this.activity = context;
        this.gson = new Gson();
        if (mInstance == null) {
            mInstance = this;
        }
    }

    /**
     * In the binding role the loader fields keep their initial values: gson stays null, and
     * newsList and items stay as empty lists.
     */
    public DepartmentLoader(LinearLayout root, KHTextView optionOne, KHTextView optionOne2, KHTextView optionOne3,
                            KHTextView optionOne4, KHTextView optionOne5, CardView cardView, InfoView infoView,
                            KHTextView nextButton, ContentBinding contentBinding, KHTextView note, KHTextView value,
                            KHTextView description, KHTextView note2) {
        this.root = root;
        this.optionOne = optionOne;
        this.optionOne2 = optionOne2;
        this.optionOne3 = optionOne3;
        this.optionOne4 = optionOne4;
        this.optionOne5 = optionOne5;
        this.cardView = cardView;
        this.infoView = infoView;
        this.nextButton = nextButton;
        this.contentBinding = contentBinding;
        this.note = note;
        this.value = value;
        this.description = description;
        this.note2 = note2;
    }

    /**
     * Returns the registered instance even if it was built with a different context. The context
     * is used only when no instance exists yet.
     */
    public static synchronized DepartmentLoader getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DepartmentLoader(context);
        }
        return mInstance;
    }

    /** First letter upper-cased ("samsung" → "Samsung"); null and "" are returned as given. */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Locale.ROOT keeps the result the same whatever the device language is. Only the first
        // character is changed.
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }

    /**
     * Reads the app-landing answer: the whole text stays in {@code json} (departments, menus,
     * setting), the services menus go to {@code menusJson} as {"data":[…]}, the ads to
     * {@code adsJson} as an array, the latest posts to {@code newsList}. A body that is not a
     * JSON object throws.
     */
    public static void handleData(DepartmentLoader loader, String body) throws Exception {
        // The body is parsed first, so a malformed body throws before any field of the loader
        // changes.
        JSONObject root = new JSONObject(body);
        loader.json = body;
        Object services = root.opt("services");
        JSONObject menus;
        // A services object is kept whole. A services array, or failing that a top-level data
        // array, is wrapped, so [a,b] becomes {"data":[a,b]}. With neither present, the wrapper
        // holds an empty array.
        if (services instanceof JSONObject) {
            menus = (JSONObject) services;
        } else {
            menus = new JSONObject();
            JSONArray data = services instanceof JSONArray ? (JSONArray) services : root.optJSONArray("data");
            menus.put("data", data != null ? data : new JSONArray());
        }
        loader.menusJson = menus.toString();
        JSONArray ads = root.optJSONArray("ads");
        loader.adsJson = (ads != null ? ads : new JSONArray()).toString();
        JSONArray posts = root.optJSONArray("posts");
        // Without a posts array, newsList keeps whatever it held before.
        if (posts != null) {
            loader.newsList = parseNews(loader, posts);
        }
        // ad_status is saved only when the key is present and activity is a Context. A value that
        // optBoolean cannot read as a boolean is stored as true.
        if (root.has("ad_status") && loader.activity instanceof Context) {
            ((android.content.SharedPreferences) storage.LocalStorage.getInstance((Context) loader.activity).preferences).edit()
                    .putBoolean("ad_status", root.optBoolean("ad_status", true)).apply();
        }
    }

    /**
     * Skips entries that are not objects or that Gson cannot map to News, so one bad post drops
     * only itself. The remaining posts keep their order.
     */
    private static ArrayList parseNews(DepartmentLoader loader, JSONArray posts) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < posts.length(); i++) {
            JSONObject item = posts.optJSONObject(i);
            if (item == null) {
                continue;
            }
            try {
                News news = ((Gson) loader.gson).fromJson(item.toString(), News.class);
                if (news != null) {
                    list.add(news);
                }
            } catch (Exception ignored) {
            }
        }
        return list;
    }

    /**
     * Accepts both {"department":{…}} and a bare department object. A body that is not a JSON
     * object throws to the caller.
     */
    private Department parseDepartment(String body) throws Exception {
        JSONObject root = new JSONObject(body);
        JSONObject object = root.optJSONObject("department");
        if (object == null) {
            object = root;
        }
        return ((Gson) gson).fromJson(object.toString(), Department.class);
    }

    /**
     * Listeners that are not ToggleCallback instances are skipped, so callers may pass null.
     */
    private static void report(Object listener, boolean ok) {
        if (listener instanceof ToggleCallback) {
            ((ToggleCallback) listener).onToggled(ok);
        }
    }

    /** Loads department {@code id} with its categories into {@code department}. */
    public void load(Object listener, String id) {
        load(listener, id, "true", 0);
    }

    /** Loads department {@code id} ({@code isCategories} as sent; "" sends the default "true"). */
    public void load(Object listener, String id, String isCategories, int mode) {
        // null and "" become "true". Any other value, such as "false", is sent as it is.
        String categories = isCategories == null || isCategories.isEmpty() ? "true" : isCategories;
        ApiClient.getSettingApi().getDepartment(id, categories).enqueue(departmentCallback(listener));
    }

    public void loadDepartment(Object listener, String id) {
        // This is the same request as load(listener, id).
        load(listener, id, "true", 0);
    }

    public void loadChildren(Object listener, String id) {
        // The children are not fetched separately here. loadDepartments later reads them from the
        // department that was loaded.
        load(listener, id, "true", 0);
    }

    private Callback<ResponseBody> departmentCallback(Object listener) {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Department result;
                try {
                    // A null body, as on a non-2xx response, or text that cannot be parsed ends up
                    // in the catch and counts as a failed load.
                    result = parseDepartment(response.body().string());
                } catch (Exception e) {
                    result = null;
                }
                // A failed load keeps the department that was loaded before.
                if (result != null) {
                    department = result;
                    currentDepartment = result;
                }
                // Reported outside the parse, so a fault in the screen is not taken for a failed load.
                report(listener, result != null);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                report(listener, false);
            }
        };
    }

    /** The tabs of a loaded department: its children, or the department itself without any. */
    public Collection loadDepartments(Object data) {
        // Returns an empty list until a Department has loaded, for example before the first load
        // or after only failures.
        ArrayList list = new ArrayList();
        if (department instanceof Department) {
            Department loaded = (Department) department;
            if (loaded.getChildren() != null && !loaded.getChildren().isEmpty()) {
                list.addAll(loaded.getChildren());
            } else {
                list.add(loaded);
            }
        }
        return list;
    }

    /** First page of a department's news into {@code newsList}. */
    public void loadNews(Object listener, String departmentId) {
        // Always asks for page 1 with PAGE_SIZE posts.
        ApiClient.getService().getNews(departmentId, "", -1, 1, PAGE_SIZE).enqueue(newsCallback(listener));
    }

    public void fetchNews(Object listener, String departmentId) {
        loadNews(listener, departmentId);
    }

    private Callback<ResponseBody> newsCallback(Object listener) {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Unlike optJSONArray in handleData, getJSONArray throws when posts is
                    // missing. Such an answer reports false and leaves newsList unchanged.
                    JSONArray posts = new JSONObject(response.body().string()).getJSONArray("posts");
                    newsList = parseNews(DepartmentLoader.this, posts);
                    report(listener, true);
                } catch (Exception e) {
                    report(listener, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                report(listener, false);
            }
        };
    }

    /**
     * One page of a section's departments (optionally filtered by {@code query}) into
     * {@code items}; the section itself, when sent, goes to {@code department}.
     */
    public void fetchDepartments(Object listener, String menuId, String query, int page) {
        // A null or empty query uses the section call without a filter.
        Call<ResponseBody> call = query == null || query.isEmpty()
                ? ApiClient.getSettingApi().getSection(menuId, page)
                : ApiClient.getSettingApi().getSection(menuId, query, page);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    JSONObject root = new JSONObject(response.body().string());
                    JSONArray array = root.optJSONArray("departments");
                    ArrayList list = new ArrayList();
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.optJSONObject(i);
                            if (item == null) {
                                continue;
                            }
                            try {
                                Department department = ((Gson) gson).fromJson(item.toString(), Department.class);
                                if (department != null) {
                                    list.add(department);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // items is replaced by this page alone and is not added to. A missing
                    // departments array gives an empty page.
                    items = list;
                    JSONObject section = root.optJSONObject("section");
                    // Without a section object, department keeps its earlier value.
                    if (section != null) {
                        department = ((Gson) gson).fromJson(section.toString(), Department.class);
                    }
                    report(listener, true);
                } catch (Exception e) {
                    report(listener, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                report(listener, false);
            }
        });
    }

    /** The news of the last department loaded, as a list (empty when nothing is loaded). */
    public List getNewsList() {
        // Falls back to a new empty list when newsList holds something that is not a List.
        return newsList instanceof List ? (List) newsList : new ArrayList();
    }
}
