/*
 * Retrofit declaration of one GET call that fetches a MasalahAzan page, selected by the page query
 * parameter.
 */
package com.oblatra.addin.retrofit;

import com.oblatra.addin.models.MasalahAzan;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MasalahService {

    @GET("masalah_azan.php")
    Call<MasalahAzan> getMasalah(@Query("page") int page);

}
