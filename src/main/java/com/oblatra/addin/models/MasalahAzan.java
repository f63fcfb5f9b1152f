/*
 * Holds one page of a JSON response that Gson parses into a page number and a list of
 * ResultMasalahAzan items; both can be filled from the annotated JSON keys or through the setters.
 */
package com.oblatra.addin.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class MasalahAzan {

    @SerializedName("page")
    @Expose
    private Integer page;
    /**
     * Stays null when the response has no "results" key, so callers check it before iterating.
     */
    @SerializedName("results")
    @Expose
    private List<ResultMasalahAzan> results = null;


    public Integer getPage() {
        return page;
    }

    public List<ResultMasalahAzan> getResults() {
        return results;
    }


    public void setPage(Integer page) {
        this.page = page;
    }

    public void setResults(List<ResultMasalahAzan> results) {
        this.results = results;
    }
}
