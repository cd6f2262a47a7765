/*
 * Retrofit calls for grades, courses and lesson details, returning raw bodies.
 */
package kh.gov.information.app.common.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ELearningService {

    @GET("v1/grades/{id}")
    Call<ResponseBody> getSubjects(@Path("id") String id);

    @GET("v1/sections/{id}")
    Call<ResponseBody> getAppSetting(@Path("id") String sectionId);

    @GET("v1/courses/{id}")
    Call<ResponseBody> getLessons(@Path("id") String sectionId);

    /**
     * Takes the lesson URL as given, so it can point outside the base path.
     */
    @GET
    Call<ResponseBody> getLessonDetail(@Url String url);
}
