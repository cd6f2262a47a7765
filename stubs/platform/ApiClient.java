// Stand-in for OkHttp's platform notice of an unsupported TLS provider: nothing to report.
package platform;

public final class ApiClient {
    private ApiClient() {
    }

    public static void reportUnsupported() {
    }
}
