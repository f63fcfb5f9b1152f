/*
 * Gson model with seven string keys, four of them a Tadabbur_ text under a different suffix, read
 * through getters that never alter the parsed values. Any suffix missing from the reply leaves
 * that getter returning null, so callers choosing one suffix should check for null.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.SerializedName;

public class ResultTadabbur {

    @SerializedName("Kod")
    String Kod;

    @SerializedName("Tarikh")
    String Tarikh;


    /**
     * Each of the four suffixed keys is a separate field; the getter names keep the underscore and
     * suffix unchanged.
     */
    @SerializedName("Tadabbur_Ar")
    String Tadabbur_Ar;

    @SerializedName("Tadabbur_My")
    String Tadabbur_My;

    @SerializedName("Tadabbur_En")
    String Tadabbur_En;

    @SerializedName("Tadabbur_Id")
    String Tadabbur_Id;


    /**
     * Tadabbur_Ayat is read independently of the four suffixed texts and returned by
     * getTadabbur_Ayat.
     */
    @SerializedName("Tadabbur_Ayat")
    String Tadabbur_Ayat;


    public String getKod() {
        return Kod;
    }

    public String getTadabbur_Ar() {
        return Tadabbur_Ar;
    }

    public String getTadabbur_Ayat() {
        return Tadabbur_Ayat;
    }

    public String getTadabbur_En() {
        return Tadabbur_En;
    }

    public String getTadabbur_Id() {
        return Tadabbur_Id;
    }

    public String getTadabbur_My() {
        return Tadabbur_My;
    }

    public String getTarikh() {
        return Tarikh;
    }
}
