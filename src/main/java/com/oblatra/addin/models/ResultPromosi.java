/*
 * Carries one listing parsed by Gson from an element of a "results" array; TopRatedMoviesPromosi
 * and TopRatedMoviesPromosiCategory hold lists of it. Every field, price, counts and dates
 * included, is a String taken from the JSON key named in its annotation. Values are neither
 * checked nor converted here, so callers parse numbers and dates themselves.
 */
package com.oblatra.addin.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class ResultPromosi {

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
    /**
     * info is read and written through getKomen and setKomen, not through methods named after
     * info, so any code that fills or shows the info text goes through those two.
     */
    @SerializedName("info")
    @Expose
    private String info;
    @SerializedName("suka")
    @Expose
    private String suka;
    @SerializedName("jumlah")
    @Expose
    private String jumlah;
    @SerializedName("tarikhmasa")
    @Expose
    private String tarikhmasa;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("kategori")
    @Expose
    private String kategori;
    /**
     * Price arrives as text: a JSON number like 15.5 becomes "15.5", so comparisons or sums need
     * parsing first, and the value is null when the key is missing.
     */
    @SerializedName("harga")
    @Expose
    private String harga;
    /**
     * tarikh_expired is kept as raw text, so any expiry check must first parse it in whatever
     * format the server sends.
     */
    @SerializedName("tarikh_expired")
    @Expose
    private String tarikh_expired;
    @SerializedName("lokasi")
    @Expose
    private String lokasi;
    /**
     * Unlike in Result, total_view here also has a setter, so it can be set by hand as well as by
     * parsing.
     */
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

    /**
     * Returns the info field, which holds the value of the JSON key "info"; ResultPromosi has no
     * komen field.
     */
    public String getKomen() {
        return info;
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

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getKategori() {
        return kategori;
    }

    public String getHarga() {
        return harga;
    }

    public String getTarikh_expired() {
        return tarikh_expired;
    }

    public String getLokasi() {
        return lokasi;
    }

    public String getTotal_view() {
        return total_view;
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

    /**
     * Stores into info, matching getKomen, so a value set here is what getKomen returns.
     */
    public void setKomen(String info) {
        this.info = info;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setKategori(String kategori) {
        this.kategori = kategori;
    }

    public void setHarga(String harga) {
        this.harga = harga;
    }

    public void setTarikh_expired(String tarikh_expired) {
        this.tarikh_expired = tarikh_expired;
    }

    public void setLokasi(String lokasi) {
        this.lokasi = lokasi;
    }

    public void setTotal_view(String total_view) {
        this.total_view = total_view;
    }
}
