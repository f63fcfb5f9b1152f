/*
 * Wraps a paged response into jumlah, page and a list of ResultPromosi items. Its shape matches
 * TopRatedMoviesPromosiCategory field for field.
 */
package com.oblatra.addin.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class TopRatedMoviesPromosi {

    @SerializedName("jumlah")
    @Expose
    private Integer jumlah;
    @SerializedName("page")
    @Expose
    private Integer page;
    /**
     * Gson builds each element as a ResultPromosi from the declared type argument, and a missing
     * "results" key leaves the list null.
     */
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
