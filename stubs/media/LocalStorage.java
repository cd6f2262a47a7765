// Stand-in for Media3 DefaultDataSourceFactory(Context, String): makes HTTP data sources sending the given user agent.
package media;

import android.content.Context;

public final class LocalStorage {
    public final Context context;
    public final String userAgent;

    public LocalStorage(Context context, String userAgent) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
    }
}
