/*
 * Gson model of seventeen String fields, each read through a one-line getter with no setters, so
 * an instance reflects exactly what was deserialized, with null for any absent key. Date, time,
 * count and price values such as tarikh, masa, suka, total_view and harga all stay text, so
 * callers must parse them and handle null or non-numeric content. tarikh_expired is declared last,
 * after the getters, which does not affect mapping since Gson binds by key.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.SerializedName;

public class ResultPromosiMain {

    @SerializedName("id")
    String id;

    @SerializedName("gambar")
    String gambar;

    @SerializedName("masa")
    String masa;

    @SerializedName("tarikh")
    String tarikh;

    @SerializedName("nama")
    String nama;

    @SerializedName("tarikhmasa")
    String tarikhmasa;

    @SerializedName("email")
    String email;

    @SerializedName("kategori")
    String kategori;

    @SerializedName("lokasi")
    String lokasi;

    @SerializedName("status")
    String status;

    @SerializedName("report")
    String report;

    @SerializedName("suka")
    String suka;

    /**
     * Stored as text; Gson reads a JSON number into this String field as its textual form.
     */
    @SerializedName("total_view")
    String total_view;

    @SerializedName("info")
    String info;

    /**
     * Kept as a String, so no rounding or currency handling happens in this class.
     */
    @SerializedName("harga")
    String harga;

    @SerializedName("title")
    String title;


    public String getId() {  return id; }

    public String getGambar() {  return gambar; }

    public String getMasa() {  return masa; }

    public String getTarikh() {  return tarikh; }

    public String getNama() { return nama; }

    public String getTarikhmasa() { return tarikhmasa; }

    public String getEmail() { return email; }

    public String getKategori() { return kategori; }

    public String getLokasi() { return lokasi; }

    public String getStatus() { return status; }

    public String getReport() { return report; }

    public String getSuka() { return suka; }

    public String getTotal_view() {    return total_view;  }

    public String getInfo() { return info;  }

    public String getHarga() { return harga; }

    public String getTitle() { return title; }

    /**
     * Declared after the other getters; binding is by its key, not by position.
     */
    @SerializedName("tarikh_expired")
    String tarikh_expired;

    public String getTarikh_expired() {  return tarikh_expired;  }

}
