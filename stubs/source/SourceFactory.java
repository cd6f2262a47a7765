// Stand-in for the Media3 component a player builder takes from a Context (DefaultMediaSourceFactory/DefaultRenderersFactory).
package source;

import android.content.Context;

public final class SourceFactory {
    public final Context context;

    public SourceFactory(Context context) {
        this.context = context;
    }
}
