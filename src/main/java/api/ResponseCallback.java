package api;

import android.util.Log;

import app.callbacks.ToggleCallback;

import com.google.android.gms.internal.ads.jj;

import java.util.ArrayList;

import kh.gov.information.app.ui.news.models.Station;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that turns any outcome into true or false for the listener, which may be null.
 * Kinds 0 and 1 only read the body; kind 2 parses the podcast episodes and logs errors.
 */
public final class ResponseCallback implements Callback<ResponseBody> {
    // Variant selector: 0 and 1 stay silent, any other value logs errors
    public final int kind;
    public final ToggleCallback listener;

    public ResponseCallback(ToggleCallback handler, int kind) {
        this.kind = kind;
        listener = handler;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Every failure reports false, whatever the kind.
        switch (kind) {
            case 0: {
                if(listener!=null){
                    listener.onToggled(false);
                }
                return;
            }
            case 1: {
                if(listener!=null){
                    listener.onToggled(false);
                }
                return;
            }
            default: {
                Log.d("Type",t.toString());
                if(listener!=null){
                    listener.onToggled(false);
                }
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 0: {
                // Reading the body consumes it. On an error status body() is null, so string()
                // throws and the listener gets false.
                try {
                    ((ResponseBody) response.body()).string();

                    if (listener != null) {
                        listener.onToggled(true);
                    }

                } catch (Exception e) {
                    if (listener != null) {
                        listener.onToggled(false);
                    }
                }
                return;
            }
            case 1: {
                try {
                    ((ResponseBody) response.body()).string();

                    if (listener != null) {
                        listener.onToggled(true);
                    }

                } catch (Exception e) {
                    if (listener != null) {
                        listener.onToggled(false);
                    }
                }
                return;
            }
            // Kind 2 (podcasts): the episodes of the answer become the station store's F list,
            // which the podcast screen shows; the caught exception is logged before false is reported.
            default: {
                try {
                    JSONArray episodes = new JSONObject(((ResponseBody) response.body()).string()).getJSONArray("podcasts");
                    ArrayList list = new ArrayList();
                    for (int i = 0; i < episodes.length(); i++) {
                        Station episode = jj.d(jj.G, episodes.optJSONObject(i));
                        if (episode != null) {
                            list.add(episode);
                        }
                    }
                    jj.G.F = list;

                    if (listener != null) {
                        listener.onToggled(true);
                    }

                } catch (Exception e) {
                    Log.d("Type",e.toString());
                    if (listener != null) {
                        listener.onToggled(false);
                    }
                }
                return;
            }
        }
    }
}
