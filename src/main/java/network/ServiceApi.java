/*
 * Declares the Retrofit endpoints reached through ApiClient.getService(): saving an application,
 * uploading an attachment to it, submitting it for review and listing applications from any URL.
 * It also covers the country list, the nested province, district, commune and village lists, and
 * one structure lookup. Every call but getStructure carries the caller's Authorization header
 * value.
 */
package network;

import java.util.ArrayList;
import java.util.Map;

import address.Address;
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

/**
 * The calls made through {@link ApiClient#getService()}: the application-forms API (the same
 * endpoints as AdService, with the location lists read as Address lists), and a structure's
 * people from the content API.
 */
public interface ServiceApi {

    /**
     * Form-encoded, so each map entry becomes one field of the saved application.
     */
    @FormUrlEncoded
    @POST("api/v1/saved_applications")
    Call<ResponseBody> createApplication(
            @Header("Authorization") String token, @FieldMap Map<String, String> fields);

    /**
     * The application id is sent twice: once as the idPath path segment and once as the "id"
     * multipart field.
     */
    @Multipart
    @POST("api/v1/saved_applications/{idPath}/upload_attachment")
    Call<ResponseBody> uploadImage(@Header("Authorization") String token,
                                   @Path("idPath") String paramId,
                                   @Part MultipartBody.Part file,
                                   @Part("id") RequestBody id,
                                   @Part("type") RequestBody type);

    @POST("api/v1/saved_applications/{id}/submit_for_review")
    Call<ResponseBody> sendForReview(@Header("Authorization") String token, @Path("id") String id);

    @GET
    Call<ResponseBody> allApps(@Header("Authorization") String token, @Url String url);

    /**
     * Countries come back as a raw body, while the other location lists are parsed into Address
     * lists by the Gson converter.
     */
    @GET("api/v1/countries/")
    Call<ResponseBody> countries(@Header("Authorization") String token);

    @GET("api/v1/provinces/")
    Call<ArrayList<Address>> provinces(@Header("Authorization") String token);

    /**
     * Each deeper list takes every ancestor code in its path; for example, the districts of
     * province 12 are read from api/v1/provinces/12.
     */
    @GET("api/v1/provinces/{pro}")
    Call<ArrayList<Address>> districts(@Header("Authorization") String token, @Path("pro") String pro);

    @GET("api/v1/provinces/{pro}/districts/{dis}")
    Call<ArrayList<Address>> communes(@Header("Authorization") String token,
                                      @Path("pro") String pro, @Path("dis") String dis);

    @GET("api/v1/provinces/{pro}/districts/{dis}/communes/{com}")
    Call<ArrayList<Address>> villages(@Header("Authorization") String token,
                                      @Path("pro") String pro,
                                      @Path("dis") String dis,
                                      @Path("com") String com);

    /**
     * Unlike the others, this path has no api/ prefix and the call sends no Authorization header.
     */
    @GET("v1/structures/{id}")
    Call<ResponseBody> getStructure(@Path("id") String id);
}
