/*
 * Retrofit calls for video URLs, podcasts and radio or TV station lists, returning raw bodies.
 */
package kh.gov.information.app.common.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RadioService {

    @GET
    Call<ResponseBody> getVideo(@Url String url);

    @GET("v1/podcasts")
    Call<ResponseBody> getPodcasts(@Header("Authorization") String token, @Query("id") String id);


    /**
     * The station type is fixed in each path, so radio and TV use two methods on one endpoint.
     */
    @GET("v2/stations?station_type=radio")
    Call<ResponseBody> getRadios(@Header("Authorization") String token);

    @GET("v2/stations?station_type=tv")
    Call<ResponseBody> getTVs(@Header("Authorization") String token);

}
