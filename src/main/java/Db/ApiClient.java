/*
 * Lazily builds one ELearningService from the API Retrofit and then returns that same instance to
 * every caller.
 */
package Db;

import app.network.RetrofitClients;

import kh.gov.information.app.common.network.ELearningService;

/**
 * E-learning service (grades, courses, lessons), created once over the API Retrofit.
 */
public final class ApiClient {

    private static ELearningService client;

    private ApiClient() {
    }

    /**
     * The method is synchronized so that two threads making the first call at the same time cannot
     * each create a service.
     */
    public static synchronized ELearningService getClient() {
        if (client == null) {
            client = RetrofitClients.getApiRetrofit().create(ELearningService.class);
        }
        return client;
    }
}
