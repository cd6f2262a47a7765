/*
 * Retrofit calls for news: a category home listing, paged and filtered post lists, post detail,
 * keyword search and mobile banners.
 */
package kh.gov.information.app.common.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NewsService {

    /**
     * Form-posts an access key and an os name to a PHP script at the host root, outside the v1 and
     * v2 API paths.
     */
    @FormUrlEncoded
    @POST("/apis/radio/news_categories.php")
    Call<ResponseBody> getHome(@Field("access_key") String accessKey, @Field("os") String os);

    @GET("/v1/posts/{id}")
    Call<ResponseBody> getNewsDetail(@Path("id") String id);

    /**
     * The three getNews overloads share one path; Retrofit binds by query name, so their differing
     * argument orders still build matching URLs, for example page=2, per_page=20 and max_day=7 in
     * this one.
     */
    @GET("/v2/posts")
    Call<ResponseBody> getNews(@Query("page") int page,
                               @Query("per_page") int per_page,
                               @Query("max_day") int max_day);

    @GET("/v2/posts")
    Call<ResponseBody> getNews(@Query("category") String category,
                               @Query("max_day") int max_day,
                               @Query("page") int page,
                               @Query("per_page") int per_page);

    @GET("/v2/posts")
    Call<ResponseBody> getNews(@Query("department") String department,
                               @Query("category") String category,
                               @Query("max_day") int max_day,
                               @Query("page") int page,
                               @Query("per_page") int per_page);

    @GET("/v2/posts")
    Call<ResponseBody> search(@Query("keyword") String keyword,
                              @Query("page") int page,
                              @Query("per_page") int per_page);

    /**
     * The fixed banner_type query is part of the path and goes out on every call; this relative
     * path resolves under the base URL, unlike the slash-led calls above.
     */
    @GET("v1/banners?banner_type=mobile")
    Call<ResponseBody> getAd();
}
