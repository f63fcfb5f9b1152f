/*
 * Retrofit endpoint that fetches one page of almathurat_retrofit.php, decoded as
 * TopRatedMoviesTadabbur.
 */
package com.oblatra.addin.retrofit;

import com.oblatra.addin.models.TopRatedMoviesTadabbur;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface promosiServiceAlMathurat {
    @GET("almathurat_retrofit.php")
    Call<TopRatedMoviesTadabbur> getTopRatedMovies(@Query("page") int page);
}
