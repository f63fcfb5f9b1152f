/*
 * Retrofit declaration of one GET call that sends page and hashtag as query parameters and decodes
 * the reply as TopRatedMoviesHashtag.
 */
package com.oblatra.addin.retrofit;

import com.oblatra.addin.models.TopRatedMoviesHashtag;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MovieServiceHashtag {


    @GET("community_retrofit_hashtag_v2.php")
    Call<TopRatedMoviesHashtag> getTopRatedMovies(@Query("page") int page, @Query("hashtag") String hashtag);

}
