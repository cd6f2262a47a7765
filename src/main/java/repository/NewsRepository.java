/*
 * Fetches one page of news posts asynchronously and caches the parsed page per key, so the list
 * can read it later through getNews. fetchNews chooses the key, enqueues the call, parses the
 * posts array item by item with Gson and stores the page. It then tells a ToggleCallback listener
 * whether the page could be read. getNews returns whatever page was stored last, so reading before
 * that signal gives the previous page or an empty list.
 */
package repository;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.callbacks.ToggleCallback;
import kh.gov.information.app.common.models.news.News;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * News pages of departments and categories. {@link #fetchNews} asks the API for one page of a
 * department's (or, with an empty department, a category's) posts and keeps that page under the
 * department id (or the category id); {@link #getNews} hands it to the list afterwards. The
 * listener hears whether the page could be read.
 */
public final class NewsRepository {

    public static NewsRepository mInstance;

    private final Gson gson = new Gson();
    /**
     * Only the latest page per key is kept, because a new page replaces the old one rather than
     * adding to it; every access locks the map so a write and a read never overlap.
     */
    private final Map<String, List<Object>> lastPages = new HashMap<>();

    public NewsRepository() {
    }

    public void fetchNews(Object listener, String departmentId, String categoryId, int maxDay,
                          int page, int pageSize) {
        String department = departmentId == null ? "" : departmentId;
        String category = categoryId == null ? "" : categoryId;
        // The department wins: with department 7 and category 3 the page is stored under 7, with
        // an empty department under 3, and with both empty under the empty string.
        final String key = !department.isEmpty() ? department : category;
        ApiClient.getService().getNews(department, category, maxDay, page, pageSize)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        boolean ok = false;
                        try {
                            ResponseBody body = response.body();
                            if (body != null) {
                                // A body without a posts array throws here and is reported as a
                                // failure, leaving the old page in place.
                                JSONArray posts = new JSONObject(body.string()).getJSONArray("posts");
                                List<Object> list = new ArrayList<>();
                                for (int i = 0; i < posts.length(); i++) {
                                    JSONObject item = posts.optJSONObject(i);
                                    // Entries of posts that are not objects are skipped instead of
                                    // failing the whole page.
                                    if (item == null) {
                                        continue;
                                    }
                                    // Each item is parsed on its own, so a malformed post drops
                                    // only itself.
                                    try {
                                        News news = gson.fromJson(item.toString(), News.class);
                                        if (news != null) {
                                            list.add(news);
                                        }
                                    } catch (RuntimeException ignored) {
                                        // a bad item is skipped
                                    }
                                }
                                synchronized (lastPages) {
                                    // An empty posts array still stores an empty list and counts
                                    // as success.
                                    lastPages.put(key, list);
                                }
                                ok = true;
                            }
                        } catch (Exception e) {
                            ok = false;
                        }
                        // Listeners that are not a ToggleCallback get no signal at all.
                        if (listener instanceof ToggleCallback) {
                            ((ToggleCallback) listener).onToggled(ok);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure leaves the cached page as it was.
                        if (listener instanceof ToggleCallback) {
                            ((ToggleCallback) listener).onToggled(false);
                        }
                    }
                });
    }

    /** The last page fetched for that department or category id (empty before any). */
    public List getNews(String id) {
        synchronized (lastPages) {
            List<Object> list = lastPages.get(id == null ? "" : id);
            // Returns a copy, so the caller can change it without touching the cache; a null id
            // reads the empty-string key.
            return list != null ? new ArrayList<>(list) : new ArrayList<>();
        }
    }
}
