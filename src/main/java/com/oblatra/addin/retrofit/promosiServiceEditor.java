/*
 * Retrofit endpoint that fetches one page of promosi_retrofit_satu_table.php as a
 * TopRatedMoviesPromosi object.
 */
package com.oblatra.addin.retrofit;

import com.oblatra.addin.models.TopRatedMoviesPromosi;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface promosiServiceEditor {
    @GET("promosi_retrofit_satu_table.php")
    Call<TopRatedMoviesPromosi> getTopRatedMovies(@Query("page") int page);
}
