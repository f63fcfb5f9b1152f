/*
 * Gson model for three keys carrying a hashtag suffix; the getters drop the suffix except
 * getStatusHashtag.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.SerializedName;

public class ResultJumlahHashtag {

    @SerializedName("nama_status_hashtag")
    String nama_status_hashtag;

    @SerializedName("status_hashtag")
    String status_hashtag;

    @SerializedName("Kod_Hashtag")
    String Kod_Hashtag;


    /**
     * Returns nama_status_hashtag, and getKod below returns Kod_Hashtag.
     */
    public String getNama() {
        return nama_status_hashtag;
    }

    public String getStatusHashtag() {
        return status_hashtag;
    }

    public String getKod() {
        return Kod_Hashtag;
    }
}
