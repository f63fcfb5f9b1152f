/*
 * Retrofit endpoint that fetches a page of promosi_retrofit_marketplace.php filtered by catid and
 * email. Retrofit leaves out either parameter when its argument is null.
 */
package com.oblatra.addin.retrofit;

import com.oblatra.addin.models.TopRatedMoviesPromosiCategory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface promosiServiceMarketplace {
    @GET("promosi_retrofit_marketplace.php")
    Call<TopRatedMoviesPromosiCategory> getTopRatedMovies(@Query("page") int page,
                                                          @Query("catid") String catid,
                                                          @Query("email") String email);
}
