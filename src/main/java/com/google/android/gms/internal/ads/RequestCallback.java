/*
 * Parses the home news response into the DepartmentLoader held as target and tells the listener
 * whether it succeeded. onResponse and onFailure both end in report, which does nothing when the
 * listener is not a ToggleCallback.
 */
package com.google.android.gms.internal.ads;

import api.DepartmentLoader;

import app.callbacks.ToggleCallback;

import com.google.gson.Gson;

import java.util.ArrayList;

import kh.gov.information.app.common.models.news.News;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the home news feed (kind 22): the body's "posts" become the loader's
 * newsList (a post that does not parse is skipped), then the listener hears true; a missing
 * "posts", an unreadable body or a failed call report false and keep the previous list.
 */
public final class RequestCallback implements Callback<ResponseBody> {

    public final Object target;
    public final int kind;
    public final Object listener;

    public RequestCallback(Object target, int kind, Object listener) {
        this.target = target;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            ResponseBody body = response.body();
            if (body == null) {
                // A missing body is thrown into the outer catch, so it reports false like any
                // other unreadable response.
                throw new IllegalStateException("empty body");
            }
            // getJSONArray throws when "posts" is absent or not an array, so that case also lands
            // in the catch before the loader is touched.
            JSONArray posts = new JSONObject(body.string()).getJSONArray("posts");
            DepartmentLoader loader = (DepartmentLoader) target;
            Gson gson = loader.gson instanceof Gson ? (Gson) loader.gson : new Gson();
            ArrayList list = new ArrayList();
            for (int i = 0; i < posts.length(); i++) {
                // Entries that are not objects are skipped, and one Gson cannot read is dropped
                // without failing the rest; posts holding two objects and one number give a list
                // of two.
                JSONObject item = posts.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                try {
                    News news = gson.fromJson(item.toString(), News.class);
                    if (news != null) {
                        list.add(news);
                    }
                } catch (Exception ignored) {
                }
            }
            loader.newsList = list;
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
        if (listener instanceof ToggleCallback) {
            ((ToggleCallback) listener).onToggled(ok);
        }
    }
}
