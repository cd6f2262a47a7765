package api;

import android.util.Log;

import app.callbacks.ToggleCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that turns any outcome into true or false for the listener, which may be null.
 * The kinds differ only in whether errors are logged.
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
            // Behaves like kinds 0 and 1, except that the caught exception is logged before false
            // is reported.
            default: {
                try {
                    ((ResponseBody) response.body()).string();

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
