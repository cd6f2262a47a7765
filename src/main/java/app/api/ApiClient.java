/*
 * Lazily creates a single ELibService from the API Retrofit and returns it to every caller.
 * synchronized stops concurrent first calls from making two services.
 */
package app.api;

import app.network.RetrofitClients;

import kh.gov.information.app.common.network.ELibService;

/**
 * E-library service (books, categories, authors, home), created once over the API Retrofit.
 */
public final class ApiClient {

    private static ELibService service;

    private ApiClient() {
    }

    public static synchronized ELibService getService() {
        if (service == null) {
            service = RetrofitClients.getApiRetrofit().create(ELibService.class);
        }
        return service;
    }
}
