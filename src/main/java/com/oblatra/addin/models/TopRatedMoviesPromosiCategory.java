/*
 * Wraps a paged response with the same three keys and types as TopRatedMoviesPromosi: jumlah, page
 * and a ResultPromosi list. The same JSON therefore parses into either class.
 */
package com.oblatra.addin.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class TopRatedMoviesPromosiCategory {

    /**
     * jumlah and page are boxed, so absent keys stay null, and auto-unboxing them would throw
     * NullPointerException.
     */
    @SerializedName("jumlah")
    @Expose
    private Integer jumlah;
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("results")
    @Expose
    private List<ResultPromosi> results = null;


    public Integer getJumlah() {
        return jumlah;
    }


    public Integer getPage() {
        return page;
    }


    public List<ResultPromosi> getResults() {
        return results;
    }


    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }

    public void setPage(Integer page) {
        this.page = page;
    }


    public void setResults(List<ResultPromosi> results) {
        this.results = results;
    }


}
