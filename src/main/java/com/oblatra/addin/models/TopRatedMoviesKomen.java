/*
 * Wraps a paged response into hashtag text, jumlah and page as Integers, and a list of ResultKomen
 * items. Each is filled by Gson from its JSON key or set through its setter.
 */
package com.oblatra.addin.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class TopRatedMoviesKomen {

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
     * The list is typed to ResultKomen, so Gson builds each array element as a ResultKomen; a
     * missing key leaves the list null rather than empty.
     */
    @SerializedName("results")
    @Expose
    private List<ResultKomen> results = null;


    public String getHashtag() {
        return hashtag;
    }


    public Integer getJumlah() {
        return jumlah;
    }


    public Integer getPage() {
        return page;
    }


    public List<ResultKomen> getResults() {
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


    public void setResults(List<ResultKomen> results) {
        this.results = results;
    }


}
