/*
 * Retrofit interface for two Foursquare GET endpoints whose paths are relative to the Retrofit
 * base URL. Each carries fixed query parameters in its path, plus the caller's client credentials,
 * an "ll" coordinate string and an "llAcc" accuracy value. snapToPlace requests limit=1, a single
 * venue, and each returned Call must be executed or enqueued before anything is sent.
 */
package com.oblatra.addin.foursquare;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FoursquareService {

    @GET("search/recommendations?v=20181101&categoryId=4bf58dd8d48988d138941735")
    Call<FoursquareJSON> searchMasjid(@Query("client_id") String clientID,
                                          @Query("client_secret") String clientSecret,
                                          @Query("ll") String coordinate,
                                          @Query("llAcc")double llAcc);

    @GET("venues/search?v=20181101&limit=1")
    Call<FoursquareJSON> snapToPlace(@Query("client_id") String clientID,
                                         @Query("client_secret") String clientSecret,
                                         @Query("ll") String coordinate,
                                         @Query("llAcc")double llAcc);

}
