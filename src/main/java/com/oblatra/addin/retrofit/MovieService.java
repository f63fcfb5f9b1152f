/*
 * Retrofit declaration of one GET call that returns a TopRatedMovies page, with the int page
 * always sent as a query parameter.
 */
package com.oblatra.addin.retrofit;

import com.oblatra.addin.models.TopRatedMovies;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MovieService {

    @GET("community_retrofit_v2_nov_2021.php")
    Call<TopRatedMovies> getTopRatedMovies(@Query("page") int page);

}
