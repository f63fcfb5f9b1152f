/*
 * Wraps a paged response that also carries a hashtag string, along with jumlah, page and a list of
 * Result items, the same item type TopRatedMovies uses.
 */
package com.oblatra.addin.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class TopRatedMoviesHashtag {

    /**
     * hashtag holds the response's "hashtag" value as text and is null when the key is absent.
     */
    @SerializedName("hashtag")
    @Expose
    private String hashtag;
    @SerializedName("jumlah")
    @Expose
    private Integer jumlah;
    @SerializedName("page")
    @Expose
    private Integer page;
    /**
     * results is null, not empty, when the key is missing, so a loop over getResults() needs a
     * null check.
     */
    @SerializedName("results")
    @Expose
    private List<Result> results = null;


    public String getHashtag() {
        return hashtag;
    }


    public Integer getJumlah() {
        return jumlah;
    }


    public Integer getPage() {
        return page;
    }


    public List<Result> getResults() {
        return results;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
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
