/*
 * Wraps a paged response into jumlah, page and a list of ResultTadabbur items. Each is set by Gson
 * from its matching key or through its setter.
 */
package com.oblatra.addin.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class TopRatedMoviesTadabbur {

    @SerializedName("jumlah")
    @Expose
    private Integer jumlah;
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("results")
    @Expose
    private List<ResultTadabbur> results = null;


    public Integer getJumlah() {
        return jumlah;
    }


    public Integer getPage() {
        return page;
    }


    public List<ResultTadabbur> getResults() {
        return results;
    }


    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }

    public void setPage(Integer page) {
        this.page = page;
    }


    public void setResults(List<ResultTadabbur> results) {
        this.results = results;
    }


}
