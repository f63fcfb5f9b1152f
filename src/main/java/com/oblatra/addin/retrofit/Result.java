/*
 * Gson model mapping eleven capitalized JSON keys onto package-private String fields, each exposed
 * by a getter and none by a setter, so values come only from deserialization or same-package code.
 * Gson matches keys case-sensitively, and a key absent from the JSON leaves its field null.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("Imsak")
    String Imsak;

    @SerializedName("Subuh")
    String Subuh;

    @SerializedName("Dhuha")
    String Dhuha;

    @SerializedName("Zohor")
    String Zohor;

    @SerializedName("Asar")
    String Asar;

    @SerializedName("Maghrib")
    String Maghrib;

    @SerializedName("Isyak")
    String Isyak;

    public String getHari() {
        return Hari;
    }

    public String getKod() {
        return Kod;
    }

    public String getImsak() {
        return Imsak;
    }

    public String getTarikh() {
        return Tarikh;
    }

    public String getSubuh() {
        return Subuh;
    }

    public String getZohor() {
        return Zohor;
    }

    public String getDhuha() {
        return Dhuha;
    }

    public String getAsar() {
        return Asar;
    }

    public String getTerbit() { return Terbit; }

    public String getMaghrib() {
        return Maghrib;
    }

    public String getIsyak() {
        return Isyak;
    }

    /**
     * These four fields sit after the getters; Gson binds by the SerializedName key, so field
     * position has no effect.
     */
    @SerializedName("Tarikh")
    String Tarikh;

    @SerializedName("Hari")
    String Hari;

    @SerializedName("Terbit")
    String Terbit;

    @SerializedName("Kod")
    String Kod;

}
