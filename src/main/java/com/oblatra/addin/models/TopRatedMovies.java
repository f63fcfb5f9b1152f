/*
 * Wraps a paged JSON response into jumlah and page as Integers plus a list of Result items. Each
 * value is set either by Gson from the matching key or through its setter.
 */
package com.oblatra.addin.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class TopRatedMovies {

    /**
     * jumlah and page are boxed Integers, so a missing key leaves null, and unboxing that into an
     * int throws NullPointerException.
     */
    @SerializedName("jumlah")
    @Expose
    private Integer jumlah;
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("results")
    @Expose
    private List<Result> results = null;


    public Integer getJumlah() {
        return jumlah;
    }


    public Integer getPage() {
        return page;
    }


    public List<Result> getResults() {
        return results;
    }


    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }

    public void setPage(Integer page) {
        this.page = page;
    }


    public void setResults(List<Result> results) {
        this.results = results;
    }


}
