/*
 * Retrofit endpoint that fetches a page of promosi_retrofit_category_v2.php filtered by catid,
 * search and lokasi. Retrofit leaves out any query parameter whose argument is null, so callers
 * can pass null to skip a filter.
 */
package com.oblatra.addin.retrofit;

import com.oblatra.addin.models.TopRatedMoviesPromosiCategory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface promosiServiceCategory {
    @GET("promosi_retrofit_category_v2.php")
    Call<TopRatedMoviesPromosiCategory> getTopRatedMovies(@Query("page") int page,
                                                          @Query("catid") String catid,
                                                          @Query("search") String search,
                                                          @Query("lokasi") String lokasi);
}
