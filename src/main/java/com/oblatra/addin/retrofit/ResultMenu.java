/*
 * Gson model for a set of string flags and texts, most in pairs with _my and _id suffixes, each
 * exposed by a getter. flag_iklaneka_my has no _id counterpart. Only flag_overlay and flag_wstv
 * have setters, so those two can be overwritten after parsing by code outside the package, while
 * the rest keep what Gson read. Every value is a String, so any comparison against a flag value
 * has to be textual, and a missing key gives null.
 */
package com.oblatra.addin.retrofit;

import com.google.gson.annotations.SerializedName;

public class ResultMenu {

    @SerializedName("flag_menu_my")
    String flag_menu_my;

    @SerializedName("flag_menu_id")
    String flag_menu_id;

    @SerializedName("flag_info_my")
    String flag_info_my;

    @SerializedName("flag_info_id")
    String flag_info_id;

    @SerializedName("flag_community_my")
    String flag_community_my;

    @SerializedName("flag_community_id")
    String flag_community_id;

    @SerializedName("flag_overlay")
    String flag_overlay;

    @SerializedName("flag_wstv")
    String flag_wstv;

    @SerializedName("info_my")
    String info_my;

    @SerializedName("info_id")
    String info_id;

    /**
     * Single flag with no matching _id key or setter.
     */
    @SerializedName("flag_iklaneka_my")
    String flag_iklaneka_my;


    public String getFlag_menu_my() {
        return flag_menu_my;
    }

    public String getFlag_menu_id() {
        return flag_menu_id;
    }

    public String getFlag_info_my() {
        return flag_info_my;
    }

    public String getFlag_info_id() {
        return flag_info_id;
    }

    public String getFlag_community_my() {
        return flag_community_my;
    }

    public String getFlag_community_id() {
        return flag_community_id;
    }

    public String getFlag_overlay() {
        return flag_overlay;
    }

    public String getFlag_wstv() {
        return flag_wstv;
    }

    public String getInfo_my() {
        return info_my;
    }

    public String getInfo_id() {
        return info_id;
    }

    public String getFlag_iklaneka_my() { return flag_iklaneka_my; }

    /**
     * Overwrites the parsed value; later getFlag_overlay calls return whatever was last set, not
     * the server value.
     */
    public void setFlag_overlay(String flag_overlay) {
        this.flag_overlay = flag_overlay;
    }

    /**
     * Same override behaviour as setFlag_overlay, for flag_wstv.
     */
    public void setFlag_wstv(String flag_wstv) {
        this.flag_wstv = flag_wstv;
    }

}
