/*
 * Creates the two Retrofit service proxies lazily, on the first request for each, and caches them
 * in static fields, so every caller shares one instance of each.
 */
package network;

import app.network.RetrofitClients;
import kh.gov.information.app.common.network.AppService;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit services, each created once: {@link #getService()} for the application
 * forms, location lists and structure people (service client), {@link #getApi()} for the
 * content API's structures and users (api client).
 */
public final class ApiClient {

    private static ServiceApi service;
    private static AppService api;

    private ApiClient() {
    }

    public static synchronized ServiceApi getService() {
        if (service == null) {
            // Synchronized so two threads asking at once cannot both build it; newBuilder copies
            // the shared service Retrofit, so the Gson converter added here does not change the
            // instance RetrofitClients hands to others.
            service = RetrofitClients.getServiceRetrofit().newBuilder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ServiceApi.class);
        }
        return service;
    }

    public static synchronized AppService getApi() {
        if (api == null) {
            // The api client is used exactly as RetrofitClients configures it, with no converter
            // added here.
            api = RetrofitClients.getApiRetrofit().create(AppService.class);
        }
        return api;
    }
}
