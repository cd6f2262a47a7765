// Stand-in for OkHttp's Platform (okhttp3.internal.platform.Platform): the one platform instance.
package platform;

public class Platform {
    public static final Platform INSTANCE = new Platform();
}
