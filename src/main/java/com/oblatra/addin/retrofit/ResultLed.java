/*
 * Gson model carrying the same nama_status, status and Kod keys as ResultJumlah plus an extra info
 * string.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.SerializedName;

public class ResultLed {

    @SerializedName("info")
    String info;

    @SerializedName("nama_status")
    String nama_status;

    @SerializedName("status")
    String status;

    @SerializedName("Kod")
    String Kod;
    

    public String getInfo() {
        return info;
    }

    /**
     * Returns nama_status; the getter name drops the _status part.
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
