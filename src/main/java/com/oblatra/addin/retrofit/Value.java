/*
 * Holds one decoded server response: Gson fills each field from the JSON key named in its
 * @SerializedName, and callers read the result through the getters. There is a status string
 * (keputusan), message, value and page number, plus one list field for each kind of result the
 * server can send. A given response fills only the keys it contains. Any field whose key is
 * missing stays null, so callers must check for null before use.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Value {
    @SerializedName("keputusan")
    @Expose
    private String keputusan;
    @SerializedName("message")
    String message;
    @SerializedName("page")
    @Expose
    private Integer page;
    /**
     * Each list below stays null, not empty, when its key is absent from the JSON, so iterating
     * one without a null check fails on a response that lacks it.
     */
    @SerializedName("value")
    String value;
    @SerializedName("result")
    List<Result> result;
    @SerializedName("resultsPromosi")
    List<ResultPromosiMain> resultsPromosi;
    @SerializedName("resultTadabbur")
    List<ResultTadabbur> resultTadabbur;
    @SerializedName("resultIndo")
    List<ResultIndo> resultIndo;
    @SerializedName("resultListSuka")
    List<ResultListSuka> resultListSuka;
    @SerializedName("resultJumlah")
    List<ResultJumlah> resultJumlah;
    @SerializedName("resultsCommunity")
    List<ResultCommunityMain> resultsCommunity;
    @SerializedName("resultJumlahPromosi")
    List<ResultJumlahPromosi> resultJumlahPromosi;
    @SerializedName("resultJumlahPromosiCategory")
    List<ResultJumlahPromosiCategory> resultJumlahPromosiCategory;
    @SerializedName("resultJumlahProfile")
    List<ResultJumlahProfile> resultJumlahProfile;
    @SerializedName("resultJumlahHashtag")
    List<ResultJumlahHashtag> resultJumlahHashtag;
    @SerializedName("resultGambarProfile")
    List<ResultGambarProfile> resultGambarProfile;
    @SerializedName("resultLed")
    List<ResultLed> resultLed;
    @SerializedName("resultMenu")
    List<ResultMenu> resultMenu;
    /**
     * keputusan and page are the only fields with setters; every other field is set only by
     * deserialization.
     */
    public String getKeputusan() {
        return keputusan;
    }

    public void setKeputusan(String keputusan) {
        this.keputusan = keputusan;
    }

    public String getMessage() {
        return message;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String getValue() {
        return value;
    }

    public List<Result> getResult() {
        return result;
    }

    public List<ResultPromosiMain> getResultPromosi() {
        return resultsPromosi;
    }
  /**
   * Same naming split as above: the key is resultsCommunity, but the getter is getResultCommunity.
   */
  public List<ResultCommunityMain> getResultCommunity() {
        return resultsCommunity;
    }
    public List<ResultJumlahPromosi> getResultJumlahPromosi() {
        return resultJumlahPromosi;
    }
    public List<ResultJumlahPromosiCategory> getResultJumlahPromosiCategory() {
        return resultJumlahPromosiCategory;
    }
    public List<ResultJumlahProfile> getResultJumlahProfile() {
        return resultJumlahProfile;
    }
    public List<ResultJumlah> getResultJumlah() {
        return resultJumlah;
    }
  public List<ResultJumlahHashtag> getResultJumlahHashtag() {
        return resultJumlahHashtag;
    }
    public List<ResultListSuka> getResultListSuka() {
        return resultListSuka;
    }

    public List<ResultGambarProfile> getResultGambarProfile() {
        return resultGambarProfile;
    }
    public List<ResultTadabbur> getResultTadabbur() {
        return resultTadabbur;
    }
    public List<ResultIndo> getResultIndo() {
        return resultIndo;
    }
    public List<ResultMenu> getResultMenu() {
        return resultMenu;
    }
    public List<ResultLed> getResultLed() {
        return resultLed;
    }
}
