/*
 * Gson model for the keys nama_status_profile, status_profile and Kod_Profile, read through
 * getNama, getStatusProfile and getKod.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.SerializedName;

public class ResultJumlahProfile {

    @SerializedName("nama_status_profile")
    String nama_status_profile;

    @SerializedName("status_profile")
    String status_profile;

    @SerializedName("Kod_Profile")
    String Kod_Profile;


    /**
     * Returns nama_status_profile, not a field named nama.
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
