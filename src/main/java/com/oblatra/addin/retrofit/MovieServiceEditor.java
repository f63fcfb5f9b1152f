/*
 * Same shape as MovieService: one GET call returning TopRatedMovies for a page, but it is sent to
 * a separate editor script.
 */
package com.oblatra.addin.retrofit;

import com.oblatra.addin.models.TopRatedMovies;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MovieServiceEditor {

    @GET("community_retrofit_editor_v2_nov_2021.php")
    Call<TopRatedMovies> getTopRatedMovies(@Query("page") int page);

}
