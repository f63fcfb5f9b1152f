/*
 * Same three keys and getters as ResultJumlahProfile and ResultJumlahPromosi, so all three decode
 * one payload shape.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.SerializedName;

public class ResultJumlahPromosiCategory {

    @SerializedName("nama_status_profile")
    String nama_status_profile;

    @SerializedName("status_profile")
    String status_profile;

    @SerializedName("Kod_Profile")
    String Kod_Profile;


    /**
     * Returns nama_status_profile; the category adds no key of its own here.
     */
    public String getNama() {
        return nama_status_profile;
    }

    public String getStatusProfile() {
        return status_profile;
    }

    public String getKod() {
        return Kod_Profile;

    }
}
