/*
 * Gson model for one entry of a JSON array or object with seven string keys, each read back
 * through a getter and never changed by this class.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.SerializedName;

public class ResultCommunityMain {
    @SerializedName("id")
    String id;

    @SerializedName("gambar")
    String gambar;

    @SerializedName("komen")
    String komen;

    /**
     * suka is held as text, so any numeric use needs parsing by the caller, which must also handle
     * null.
     */
    @SerializedName("suka")
    String suka;

    @SerializedName("tarikhmasa")
    String tarikhmasa;

    @SerializedName("nama")
    String nama;

    @SerializedName("status")
    String status;


    public String getId() {
        return id;
    }

    public String getGambar() {
        return gambar;
    }

    public String getKomen() {
        return komen;
    }

    public String getSuka() {
        return suka;
    }

    /**
     * The getter is spelled getTarikhMasa, while the field and the JSON key are tarikhmasa.
     */
    public String getTarikhMasa() {
        return tarikhmasa;
    }

    public String getNama() {
        return nama;
    }

    public String getStatus() {
        return status;
    }

}
