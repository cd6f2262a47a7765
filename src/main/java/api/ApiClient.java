/*
 * Keeps one lazily created NewsService and one lazily created AppService, both built from the API
 * Retrofit. Each getter is synchronized so that concurrent first calls still create only a single
 * instance of each service.
 */
package api;

import app.network.RetrofitClients;

import kh.gov.information.app.common.network.AppService;
import kh.gov.information.app.common.network.NewsService;

/**
 * Content API services (news, banners, app settings), created once over the API Retrofit and then
 * shared.
 */
public final class ApiClient {

    private static NewsService newsService;

    private static AppService appService;

    private ApiClient() {
    }

    public static synchronized NewsService getService() {
        if (newsService == null) {
            newsService = RetrofitClients.getApiRetrofit().create(NewsService.class);
        }
        return newsService;
    }

    public static synchronized AppService getSettingApi() {
        if (appService == null) {
            appService = RetrofitClients.getApiRetrofit().create(AppService.class);
        }
        return appService;
    }

    /** Banners come from the same news service. */
    public static NewsService getAdApi() {
        // This method is not synchronized itself, because getService does the locking. Ad callers
        // and news callers share the same NewsService object.
        return getService();
    }
}
