/*
 * Holds one entry from the "results" list in TopRatedMoviesKomen and exposes it only through
 * getters whose names end in "a". It has no setters, so the class offers no way to set values by
 * hand; its fields are filled by reflection, as Gson does with the annotated keys.
 */
package com.oblatra.addin.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class ResultKomen {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("postid")
    @Expose
    private String postid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("tarikhmasa")
    @Expose
    private String tarikhmasa;
    @SerializedName("masa")
    @Expose
    private String masa;
    @SerializedName("tarikh")
    @Expose
    private String tarikh;
    @SerializedName("komen")
    @Expose
    private String komen;
    /**
     * status and report are kept as the text in the response and are not interpreted by this
     * class.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("report")
    @Expose
    private String report;

    /**
     * Each getter returns the field whose JSON key it mirrors, and a key missing from the response
     * leaves that field null.
     */
    public String getIda() {
        return id;
    }

    public String getUserida() {
        return userid;
    }

    public String getPostida() {
        return postid;
    }

    public String getName() {
        return name;
    }

    public String getTarikhmasaa() {
        return tarikhmasa;
    }

    public String getMasaa() {
        return masa;
    }

    public String getTarikha() {
        return tarikh;
    }

    public String getKomena() {
        return komen;
    }

    public String getStatusa() {
        return status;
    }

    public String getReporta() {
        return report;
    }


}
