/*
 * Holds one item of the list in TopRatedMoviesTadabbur and exposes its string values through
 * getters only.
 */
package com.oblatra.addin.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class ResultTadabbur {

    @SerializedName("Kod")
    String Kod;
    @SerializedName("Tarikh")
    String Tarikh;
    @SerializedName("arab")
    String arab;
    @SerializedName("malay")
    String malay;
    @SerializedName("Tadabbur_Id")
    String Tadabbur_Id;
    @SerializedName("ayat")
    String ayat;
    @SerializedName("ulang")
    String ulang;
    @SerializedName("Tadabbur_En")
    String Tadabbur_En;

    public String getArab() {
        return arab;
    }

    public String getAyat() {
        return ayat;
    }

    public String getKod() {
        return Kod;
    }

    public String getMalay() {
        return malay;
    }

    public String getTadabbur_En() {
        return Tadabbur_En;
    }

    public String getTadabbur_Id() {
        return Tadabbur_Id;
    }

    public String getTarikh() {
        return Tarikh;
    }

    public String getUlang() {
        return ulang;
    }
}
