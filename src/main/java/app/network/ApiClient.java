package app.network;

import kh.gov.information.app.common.network.AdService;

/**
 * Application-forms service (saved applications, uploads, review), created once over the service
 * Retrofit, which also carries the account calls.
 */
public final class ApiClient {

    private static AdService service;

    private ApiClient() {
    }

    public static synchronized AdService service() {
        if (service == null) {
            service = RetrofitClients.getServiceRetrofit().create(AdService.class);
        }
        return service;
    }
}
