/*
 * Lazily creates four Retrofit instances, each on its own OkHttpClient with one-minute read and
 * connect timeouts and a fresh RequestInterceptor. Every getter is static synchronized on the
 * class, so concurrent first calls build a single instance and later calls return the cached one.
 * The base URL comes from the system property api.base.url, which is read only on the first build,
 * and each getter has its own default. When the property is set, all four clients use its value.
 */
package app.network;

import interceptor.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitClients
{
	/**
	 * These fields are public and mutable: setting one to null makes the next call to its getter
	 * build a new client.
	 */
	public static Retrofit apiRetrofit;

	public static Retrofit ipRetrofit;

	public static Retrofit serviceRetrofit;

	public static Retrofit informationRetrofit;


	public static synchronized Retrofit getApiRetrofit()
	{
		// This null test and the assignment below run under the class lock, so they cannot
		// interleave with any other getter here.
		if (apiRetrofit == null)
		{
			var requestInterceptor = new RequestInterceptor();
			var builder = new OkHttpClient.Builder();

			builder.readTimeout(1, TimeUnit.MINUTES);
			builder.connectTimeout(1, TimeUnit.MINUTES);

			builder.addInterceptor(requestInterceptor);

			apiRetrofit = new Retrofit.Builder().baseUrl(System.getProperty("api.base.url", "https://api.newsportal.example/")).client(builder.build()).build();
		}

		return apiRetrofit;
	}


	public static synchronized Retrofit getIpRetrofit()
	{
		if (ipRetrofit == null)
		{
			var requestInterceptor = new RequestInterceptor();
			var builder = new OkHttpClient.Builder();

			builder.readTimeout(1, TimeUnit.MINUTES);
			builder.connectTimeout(1, TimeUnit.MINUTES);

			builder.addInterceptor(requestInterceptor);

			ipRetrofit = new Retrofit.Builder().baseUrl(System.getProperty("api.base.url", "http://203.0.113.10:3000/")).client(builder.build()).build();
		}

		return ipRetrofit;
	}


	public static synchronized Retrofit getServiceRetrofit()
	{
		if (serviceRetrofit == null)
		{
			var requestInterceptor = new RequestInterceptor();
			var builder = new OkHttpClient.Builder();

			builder.readTimeout(1, TimeUnit.MINUTES);
			builder.connectTimeout(1, TimeUnit.MINUTES);

			builder.addInterceptor(requestInterceptor);

			serviceRetrofit = new Retrofit.Builder().baseUrl(System.getProperty("api.base.url", "https://api-service.newsportal.example/")).client(builder.build()).build();
		}

		return serviceRetrofit;
	}

	/**
	 * The content host of the stations and podcasts (RadioService), built like the others.
	 */
	public static synchronized Retrofit getInformationRetrofit()
	{
		if (informationRetrofit == null)
		{
			var requestInterceptor = new RequestInterceptor();
			var builder = new OkHttpClient.Builder();

			builder.readTimeout(1, TimeUnit.MINUTES);
			builder.connectTimeout(1, TimeUnit.MINUTES);

			builder.addInterceptor(requestInterceptor);

			informationRetrofit = new Retrofit.Builder().baseUrl(System.getProperty("api.base.url", "https://information.newsportal.example/")).client(builder.build()).build();
		}

		return informationRetrofit;
	}
}
