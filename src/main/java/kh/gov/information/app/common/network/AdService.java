/*
 * Retrofit calls for saved applications and the location lists their forms draw on, each sending
 * the given Authorization header and returning a raw body. An application is created from a
 * form-encoded map, and its id then fills the paths of uploadImage and sendForReview. The location
 * calls walk down a chain of provinces, districts, communes and villages, where each path repeats
 * the codes chosen at the levels above it.
 */
package kh.gov.information.app.common.network;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface AdService {

    @FormUrlEncoded
    @POST("api/v1/saved_applications")
    Call<ResponseBody> createApplication(
            @Header("Authorization") String token, @FieldMap Map<String, String> fields);

    /**
     * Sends the file as a multipart part beside plain id and type parts; paramId fills the URL
     * while id travels in the body, so both must be given.
     */
    @Multipart
    @POST("api/v1/saved_applications/{idPath}/upload_attachment")
    Call<ResponseBody> uploadImage(@Header("Authorization") String token,
                                   @Path("idPath") String paramId,
                                   @Part MultipartBody.Part file,
                                   @Part("id") RequestBody id,
                                   @Part("type") RequestBody type);

    /**
     * A POST with no body; only the header and the id in the path are sent.
     */
    @POST("api/v1/saved_applications/{id}/submit_for_review")
    Call<ResponseBody> sendForReview(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Takes the URL per call, so any paging or filter parameters must already be in it.
     */
    @GET
    Call<ResponseBody> allApps(@Header("Authorization") String token, @Url String url);

    @GET("api/v1/countries/")
    Call<ResponseBody> countries(@Header("Authorization") String token);

    @GET("api/v1/provinces/")
    Call<ResponseBody> provinces(@Header("Authorization") String token);

    /**
     * Requests provinces/{pro}; communes and villages extend this path with the district and then
     * the commune code.
     */
    @GET("api/v1/provinces/{pro}")
    Call<ResponseBody> districts(@Header("Authorization") String token, @Path("pro") String pro);

    @GET("api/v1/provinces/{pro}/districts/{dis}")
    Call<ResponseBody> communes(@Header("Authorization") String token,
                                @Path("pro") String pro, @Path("dis") String dis);

    @GET("api/v1/provinces/{pro}/districts/{dis}/communes/{com}")
    Call<ResponseBody> villages(@Header("Authorization") String token,
                                @Path("pro") String pro,
                                @Path("dis") String dis,
                                @Path("com") String com);
}
