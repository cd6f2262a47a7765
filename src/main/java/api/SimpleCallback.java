/*
 * Reduces a Retrofit call to a true or false report for an optional ToggleCallback, with the
 * behaviour chosen by kind. A transport failure reports false for every kind.
 */
package api;

import app.callbacks.ToggleCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SimpleCallback implements Callback {
    // Variant selector: 0 reads the response body, any other value does not
    public final int kind;
    public final ToggleCallback listener;

    public SimpleCallback(ToggleCallback handler, int kind) {
        this.kind = kind;
        listener = handler;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0: {
                if (listener != null) {
                    listener.onToggled(false);
                }
                return;
            }
            default: {
                t.toString();
                if (listener != null) {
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
                // Retrofit leaves body() null for a non-2xx status, so this read throws, the
                // exception is caught and false is reported. Kind 0 thus reports true only for a
                // successful, readable body.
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
            // Any other kind reports true without looking at the status or the body.
            default: {
                if (listener != null) {
                    listener.onToggled(true);
                }
                return;
            }
        }
    }
}
