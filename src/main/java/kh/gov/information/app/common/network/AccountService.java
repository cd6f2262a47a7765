/*
 * Retrofit calls for sign-in and device registration, each returning the raw response body for the
 * caller to parse.
 */
package kh.gov.information.app.common.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AccountService {

    /**
     * Posts a form-encoded token request to a full URL given per call, using the field names of
     * the OAuth 2.0 authorization-code grant with the PKCE code_verifier.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> getToken(@Url String url, @Field("grant_type") String grant_type,
                                @Field("code") String code,
                                @Field("redirect_uri") String redirect_uri,
                                @Field("client_id") String client_id,
                                @Field("code_verifier") String code_verifier);

    /**
     * The Authorization header is sent exactly as passed, so the caller supplies the complete
     * value.
     */
    @FormUrlEncoded
    @POST("api/v1/device_infos")
    Call<ResponseBody> addPushToken(@Header("Authorization") String token,
                                    @Field("token") String fcmToken, @Field("device_type") String deviceType);
}
