/*
 * Runs a news search when the user submits a query. search trims the query, shows the loading
 * state and asks ApiClient for the first page of PAGE_SIZE results. The response body is read as
 * JSON, and parse turns its "posts" array into News objects. show then puts them into the
 * activity's adapter or shows a message. Every failure ends in show(null): a network error, a
 * missing body, bad JSON or no "posts" key.
 */
package handlers;

import androidx.appcompat.widget.SearchView;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import kh.gov.information.app.common.models.news.News;
import kh.gov.information.app.ui.main.activities.SearchActivity;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Search of the news: a submitted query asks the API for matching posts and shows them in the
 * search screen's list; typing alone does nothing here.
 */
public final class SearchEventHandler implements SearchView.OnQueryTextListener {

    /**
     * Only page 1 is ever requested, so at most this many results appear.
     */
    private static final int PAGE_SIZE = 20;

    private final SearchActivity activity;

    public SearchEventHandler(SearchActivity activity) {
        this.activity = activity;
    }

    public boolean onQueryTextSubmit(String query) {
        search(query);
        // Returning true tells the SearchView the submit was handled, so it takes no default
        // action.
        return true;
    }

    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typed text to the SearchView's default handling.
        return false;
    }

    public void search(String query) {
        // A blank or whitespace-only query starts nothing and keeps the current results and state.
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        activity.getBinding().infoView.showLoading();
        ApiClient.getService().search(query.trim(), 1, PAGE_SIZE).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                List<Object> results = null;
                try {
                    ResponseBody body = response.body();
                    // Retrofit gives a null body for a non-2xx response, and that ends in the
                    // error message.
                    if (body != null) {
                        results = parse(body.string());
                    }
                } catch (Exception e) {
                    // Any failure while reading or parsing the body is reported the same way as a
                    // network failure.
                    results = null;
                }
                show(results);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                show(null);
            }
        });
    }

    private static List<Object> parse(String text) throws Exception {
        JSONArray posts = new JSONObject(text).optJSONArray("posts");
        // A reply without a "posts" array counts as an error, not as an empty result.
        if (posts == null) {
            return null;
        }
        Gson gson = new Gson();
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < posts.length(); i++) {
            JSONObject item = posts.optJSONObject(i);
            if (item == null) {
                continue;
            }
            try {
                // Each post is serialised again and mapped to News on its own, so one malformed
                // post is dropped while the rest still show.
                list.add(gson.fromJson(item.toString(), News.class));
            } catch (RuntimeException ignored) {
                // a bad item is skipped
            }
        }
        return list;
    }

    private void show(List<Object> results) {
        // The reply can arrive while the screen is closing; its views are then left alone.
        if (activity.isFinishing()) {
            return;
        }
        if (results == null) {
            activity.getBinding().infoView.showMessage("Something went wrong!");
            return;
        }
        // An empty result still replaces the old list before the "No item" message shows.
        activity.adapter.setItems(results);
        activity.adapter.notifyDataSetChanged();
        if (results.isEmpty()) {
            activity.getBinding().infoView.showMessage("No item");
        } else {
            activity.getBinding().infoView.hide();
        }
    }
}
