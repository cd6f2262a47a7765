/*
 * Retrofit calls for app settings, departments, schedules, sections, the structure tree and users,
 * each returning a raw body.
 */
package kh.gov.information.app.common.network;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative v1 calls below.
     */
    @FormUrlEncoded
    @POST("/v2/app_landing")
    Call<ResponseBody> getAppSetting(@FieldMap Map<String, String> options);

    @GET("v1/departments/{id}")
    Call<ResponseBody> getDepartment(@Path("id") String departmentId,
                                     @Query("is_categories") String isCategories);

    @GET("v1/departments")
    Call<ResponseBody> getDepartments(@Query("mobile_only") String mobileOnly,
                                      @Query("is_categories") String isCategories);

    @GET("v1/schedules/{id}")
    Call<ResponseBody> getSchedule(@Path("id") String departmentId);

    @GET("v1/sections/{id}")
    Call<ResponseBody> getSection(@Path("id") String sectionId,
                                  @Query("page") int page);

    /**
     * Same endpoint as the page-only overload plus a keyword filter; page is an int and so is
     * always sent.
     */
    @GET("v1/sections/{id}")
    Call<ResponseBody> getSection(@Path("id") String sectionId,
                                  @Query("keyword") String keyword,
                                  @Query("page") int page);

    /**
     * Without an id this asks for the whole structure; the overload below asks for one node by id.
     */
    @GET("v1/structures")
    Call<ResponseBody> getStructure();

    @GET("v1/structures/{id}")
    Call<ResponseBody> getStructure(@Path("id") String id);

    @GET("v1/users/{id}")
    Call<ResponseBody> getUser(@Path("id") String userId);
}
