// Stand-in for OkHttp's internal Util (R8-renamed): the shared empty Headers.
package tb;

import okhttp3.Headers;

public final class n_2 {
    public static final Headers a = Headers.of();

    private n_2() {
    }
}
