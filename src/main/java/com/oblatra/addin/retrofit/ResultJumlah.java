/*
 * Gson model with three string keys, nama_status, status and Kod, each read through a getter.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.SerializedName;

public class ResultJumlah {

    @SerializedName("nama_status")
    String nama_status;

    @SerializedName("status")
    String status;

    @SerializedName("Kod")
    String Kod;


    /**
     * Returns nama_status; the class has no field called nama.
     */
    public String getNama() {
        return nama_status;
    }

    public String getStatus() {
          return status;
    }

    public String getKod() {
          return Kod;
    }
}
