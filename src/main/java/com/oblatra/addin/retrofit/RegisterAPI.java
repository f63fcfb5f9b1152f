/*
 * Declares the Retrofit endpoints that the app calls on its server, one method per script path,
 * each resolved against the base URL of whatever Retrofit instance builds this interface. Every
 * method returns an unexecuted Call, which the caller must execute or enqueue; a Call runs once,
 * and a retry needs clone(). POST methods marked FormUrlEncoded put their Field arguments in a
 * form body, while GET methods put their arguments in the query string, where a null argument is
 * left out. Only getTopRatedMovies decodes into TopRatedMovies; every other call decodes into
 * Value.
 */
package com.oblatra.addin.retrofit;

import com.oblatra.addin.models.TopRatedMovies;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RegisterAPI {

    /**
     * Posts npm, nama, kelas and sesi as form fields to insert.php; ubah sends the same four
     * fields to update.php.
     */
    @FormUrlEncoded
    @POST("insert.php")
    Call<Value> daftar(
            @Field("npm") String npm,
            @Field("nama") String nama,
            @Field("kelas") String kelas,
            @Field("sesi") String sesi);

    /**
     * Hits the same masalah_azan.php path as MasalahService.getMasalah but decodes the body as
     * TopRatedMovies, so the reply must fit that model for this call.
     */
    @GET("masalah_azan.php")
    Call<TopRatedMovies> getTopRatedMovies(@Query("page") int page);

    /**
     * Has no parameters, so the request carries only the path.
     */
    @GET("view.php")
    Call<Value> view();

    /**
     * The search text goes in the form body under the key search, not in the URL.
     */
    @FormUrlEncoded
    @POST("search.php")
    Call<Value> search(@Field("search") String search);

    @FormUrlEncoded
    @POST("update.php")
    Call<Value> ubah(
            @Field("npm") String npm,
            @Field("nama") String nama,
            @Field("kelas") String kelas,
            @Field("sesi") String sesi);

    /**
     * Only npm is sent, as a single form field.
     */
    @FormUrlEncoded
    @POST("delete.php")
    Call<Value> hapus(@Field("npm") String npm);

    /**
     * This call and the six GET calls after it all send the same capitalized Tarikh and Kod query
     * pair and differ only in script path.
     */
    @GET("versi_terkini.php")
    Call<Value> versiTerkiniApp(
            @Query("Tarikh") String tarikh,
            @Query("Kod") String kod);


    @GET("london_hijri_two_month.php")
    Call<Value> wsmlondon(
            @Query("Tarikh") String tarikh,
            @Query("Kod") String kod);

    @GET("malaysia_hijri_two_month_july_2020.php")
    Call<Value> wsmview(
            @Query("Tarikh") String tarikh,
            @Query("Kod") String kod);

    @GET("indonesia_hijri_two_month_july_2020.php")
    Call<Value> wsmindonesia(
            @Query("Tarikh") String tarikh,
            @Query("Kod") String kod);

    @GET("status_menu_jun_2024.php")
    Call<Value> wsmLed(
            @Query("Tarikh") String tarikh,
            @Query("Kod") String kod);

    @GET("daily_tadabbur_retrofit_v2sample.php")
    Call<Value> wsmtadabbur(
            @Query("Tarikh") String tarikh,
            @Query("Kod") String kod);

    // submit feedback sahaja
    @GET("submit_feedback.php")
    Call<Value> wsmfeedback(
            @Query("Tarikh") String tarikh,
            @Query("Kod") String kod);

    // full URL supplied by the caller
    @GET
    Call<Value> getUsers(@Url String url);

    /**
     * nama, email and gambar go in a form body and are form-URL-encoded by Retrofit, with no other
     * encoding applied here.
     */
    @FormUrlEncoded
    @POST("user_community_retrofit_v2.php")
    Call<Value> wsmCommunity(@Field("nama") String nama,
                             @Field("email") String email,
                             @Field("gambar") String gambar);

    /**
     * This and wsmPromosiMainPage take no arguments and send only the path.
     */
    @GET("community_retrofit_main_page.php")
    Call<Value> wsmCommunityMainPage();

    @GET("promosi_retrofit_main_page.php")
    Call<Value> wsmPromosiMainPage();

    /**
     * wsmJumlah, wsmJumlahProfile, wsmJumlahHashtag and wsmJumlahEditor all send the same id and
     * nama query pair and differ only by script.
     */
    @GET("jumlah_ms.php")
    Call<Value> wsmJumlah(@Query("id") String id, @Query("nama") String nama);

    @GET("jumlah_ms_profile.php")
    Call<Value> wsmJumlahProfile(@Query("id") String id, @Query("nama") String nama);

    @GET("jumlah_ms_hashtag.php")
    Call<Value> wsmJumlahHashtag(@Query("id") String id, @Query("nama") String nama);

    @GET("jumlah_ms_editor.php")
    Call<Value> wsmJumlahEditor(@Query("id") String id, @Query("nama") String nama);

    @GET("jumlah_ms_promosi_satu_table.php")
    Call<Value> wsmJumlahPromosi(@Query("id") String id, @Query("nama") String nama);

    /**
     * Adds two keys to id and nama: the argument named kategory is sent under the key search, and
     * lokasi under lokasi.
     */
    @GET("jumlah_ms_promosi_category_v2.php")
    Call<Value> wsmJumlahPromosiCategory(@Query("id") String id, @Query("nama") String nama,
                                         @Query("search") String kategory, @Query("lokasi") String lokasi);

    /**
     * Sends email instead of nama alongside id.
     */
    @GET("jumlah_ms_promosi_profile.php")
    Call<Value> wsmJumlahPromosiProfile(@Query("id") String id, @Query("email") String email);

    /**
     * deletepost, reportpost, suka and tidak_suka all send the id, nama and email trio as query
     * parameters of a GET, not as a form body.
     */
    @GET("deletepost.php")
    Call<Value> wsmDelete(@Query("id") String id,
                          @Query("nama") String nama,
                          @Query("email") String email);

    @GET("reportpost.php")
    Call<Value> wsmReport(@Query("id") String id,
                          @Query("nama") String nama,
                          @Query("email") String email);

    @GET("suka.php")
    Call<Value> wsmSuka(@Query("id") String id,
                          @Query("nama") String nama,
                          @Query("email") String email);

    @GET("tidak_suka.php")
    Call<Value> wsmTidakSuka(@Query("id") String id,
                        @Query("nama") String nama,
                        @Query("email") String email);


    @GET("add_editor.php")
    Call<Value> wsmEditorAdd(@Query("id") String id,
                             @Query("nama") String nama,
                             @Query("email") String email);

    /**
     * Only email is sent.
     */
    @GET("list_suka.php")
    Call<Value> wsmListSuka(@Query("email") String email);

    @GET("user_profile_total_view.php")
    Call<Value> wsmUserTotalView(@Query("id") String id,
                             @Query("nama") String nama,
                             @Query("email") String email);

    @GET("change_to_pending.php")
    Call<Value> promosiStatus(@Query("id") String id,
                              @Query("nama") String nama,
                              @Query("email") String email);

    @GET("jumlah_ms_promosi_pending.php")
    Call<Value> wsmJumlahPromosiPending(@Query("id") String id,
                                        @Query("nama") String nama);

    @GET("promosiview.php")
    Call<Value> wsmPromosiView(@Query("id") String id,
                               @Query("nama") String nama,
                               @Query("email") String email);

    /**
     * Parameter names do not match keys: the first argument, named hashtag, is sent as id, and the
     * second, named kode, is sent as hashtag, so callers must pass values in that order.
     */
    @GET("jumlah_ms_komen.php")
    Call<Value> wsmJumlahKomen(@Query("id") String hashtag,
                               @Query("hashtag") String kode);

    @GET("jumlah_ms_profile_view.php")
    Call<Value> wsmJumlahProfileView(@Query("id") String id,
                                    @Query("nama") String nama);

    /**
     * Sends id with email rather than nama.
     */
    @GET("jumlah_ms_profile_totalview_nov_2021.php")
    Call<Value> wsmGambarProfile(@Query("id") String id,
                                 @Query("email") String email);

    /**
     * Same id, nama and email trio as wsmEditorAdd, sent to remove_editor.php instead.
     */
    @GET("remove_editor.php")
    Call<Value> wsmEditorRemove(@Query("id") String id,
                                @Query("nama") String nama,
                                @Query("email") String email);

}
