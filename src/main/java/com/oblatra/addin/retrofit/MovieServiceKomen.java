/*
 * One GET call taking page and hashtag query parameters, with its reply decoded into
 * TopRatedMoviesKomen rather than the hashtag model.
 */
package com.oblatra.addin.retrofit;

import com.oblatra.addin.models.TopRatedMoviesKomen;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MovieServiceKomen {


    @GET("community_retrofit_comment.php")
    Call<TopRatedMoviesKomen> getTopRatedMovies(@Query("page") int page, @Query("hashtag") String hashtag);

}
