/*
 * Gson model of twelve String fields whose JSON keys are mostly lowercase, unlike Result, which
 * expects capitalized keys such as Subuh. Because Gson matches keys case-sensitively, the two
 * classes cannot be swapped for the same payload: the wrong one would deserialize with every such
 * field null.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.SerializedName;

public class ResultIndo {

    @SerializedName("KotaKod")
    String KotaKod;

    @SerializedName("city")
    String city;

    @SerializedName("tarikh")
    String tarikh;

    @SerializedName("asar")
    String asar;

    @SerializedName("subuh")
    String subuh;

    @SerializedName("maghrib")
    String maghrib;

    @SerializedName("isyak")
    String isyak;

    @SerializedName("zohor")
    String zohor;

    @SerializedName("terbit")
    String terbit;

    @SerializedName("imsak")
    String imsak;

    @SerializedName("dhuha")
    String dhuha;

    /**
     * A separate key from the lowercase tarikh above; both are kept and returned independently.
     */
    @SerializedName("Tarikh_Server")
    String Tarikh_Server;


    /**
     * Each one-line getter returns its field unchanged, null if the key was absent.
     */
    public String getAsar() { return asar; }

    public String getCity() { return city; }

    public String getDhuha() {  return dhuha;  }

    public String getImsak() {  return imsak;  }

    public String getIsyak() {  return isyak;  }

    public String getKotaKod() { return KotaKod; }

    public String getMaghrib() { return maghrib; }

    public String getSubuh() {  return subuh; }

    public String getTarikh() {  return tarikh;  }

    public String getTarikh_Server() { return Tarikh_Server; }

    public String getTerbit() {  return terbit; }

    public String getZohor() {  return zohor; }

}
