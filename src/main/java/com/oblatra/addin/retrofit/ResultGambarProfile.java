/*
 * Gson model holding three profile strings, each read through a getter whose name keeps the
 * underscore of its field.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.SerializedName;

public class ResultGambarProfile {

    @SerializedName("gambar_profile")
    String gambar_profile;

    @SerializedName("nama_status_profile")
    String nama_status_profile;

    /**
     * Kept as a String even when the JSON sends a number, so callers parse it themselves.
     */
    @SerializedName("total_view_profile")
    String total_view_profile;

    public String getGambar_profile() {
        return gambar_profile;
    }

    public String getNama_status_profile() {
        return nama_status_profile;
    }

    public String getTotal_view_profile() {
        return total_view_profile;
    }

}
