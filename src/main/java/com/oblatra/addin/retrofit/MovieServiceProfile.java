/*
 * One GET call with page and hashtag query parameters; it reuses the TopRatedMoviesHashtag model,
 * so profile replies must share that JSON shape.
 */
package com.oblatra.addin.retrofit;

import com.oblatra.addin.models.TopRatedMoviesHashtag;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MovieServiceProfile {


    @GET("community_retrofit_profile.php")
    Call<TopRatedMoviesHashtag> getTopRatedMovies(@Query("page") int page, @Query("hashtag") String hashtag);

}
