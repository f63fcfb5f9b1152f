/*
 * Holds one item of the "results" list in MasalahAzan: an id, an info text and a jenama value.
 * Each is kept as a String and set either by Gson from the matching JSON key or through its
 * setter.
 */
package com.oblatra.addin.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class ResultMasalahAzan {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("info")
    @Expose
    private String info;
    @SerializedName("jenama")
    @Expose
    private String jenama;

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getJenama() {
        return jenama;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setJenama(String jenama) {
        this.jenama = jenama;
    }


}
