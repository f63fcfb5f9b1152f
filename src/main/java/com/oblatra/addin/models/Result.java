/*
 * Carries one listed item parsed by Gson from an element of a "results" array, with every value
 * kept as a String, counts and timestamps included. TopRatedMovies and TopRatedMoviesHashtag hold
 * lists of it. Callers read the values through the getters and must parse any numeric text
 * themselves.
 */
package com.oblatra.addin.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class Result {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("gambar")
    @Expose
    private String gambar;
    @SerializedName("masa")
    @Expose
    private String masa;
    @SerializedName("tarikh")
    @Expose
    private String tarikh;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("komen")
    @Expose
    private String komen;
    /**
     * suka and jumlah are kept as text: Gson reads a JSON number such as 12 into the String "12",
     * so arithmetic needs Integer.parseInt plus a guard for null or non-numeric input.
     */
    @SerializedName("suka")
    @Expose
    private String suka;
    @SerializedName("jumlah")
    @Expose
    private String jumlah;
    /**
     * "tarikhmasa" is a key separate from "tarikh" and "masa", and each arrives as its own
     * unparsed string.
     */
    @SerializedName("tarikhmasa")
    @Expose
    private String tarikhmasa;
    /**
     * user_photo and total_view have getters but no setters here, so code that builds a Result by
     * hand cannot fill them through its methods.
     */
    @SerializedName("user_photo")
    @Expose
    private String user_photo;
    @SerializedName("total_view")
    @Expose
    private String total_view;

    public String getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public String getGambar() {
        return gambar;
    }

    public String getMasa() {
        return masa;
    }

    public String getTarikh() {
        return tarikh;
    }

    public String getEmail() {
        return email;
    }

    public String getKomen() {
        return komen;
    }

    public String getSuka() {
        return suka;
    }

    public String getJumlah() {
        return jumlah;
    }

    public String getTarikhmasa() {
        return tarikhmasa;
    }

    public String getTotal_view() {
        return total_view;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setGambar(String gambar) {
        this.gambar = gambar;
    }

    public void setMasa(String masa) {
        this.masa = masa;
    }

    public void setTarikh(String tarikh) {
        this.tarikh = tarikh;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setKomen(String komen) {
        this.komen = komen;
    }

    public void setSuka(String suka) {
        this.suka = suka;
    }

    public void setJumlah(String jumlah) {
        this.jumlah = jumlah;
    }

    public void setTarikhmasa(String tarikhmasa) {
        this.tarikhmasa = tarikhmasa;
    }

}
