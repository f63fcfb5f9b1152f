/*
 * Gson model of three string keys read by getters; note that the key is emel, not email.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.SerializedName;

public class ResultListSuka {
    @SerializedName("emel")
    String emel;

    @SerializedName("report")
    String report;

    /**
     * Text value, null when the key is missing from the reply.
     */
    @SerializedName("suka")
    String suka;


    public String getEmel() {
        return emel;
    }

    public String getReport() {
        return report;
    }

    public String getSuka() {
        return suka;
    }

}
