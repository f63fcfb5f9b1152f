/*
 * Holds the prayer times, date text, method and location last passed to set in static fields. Any
 * instance created later, such as one used for the share image, reads those same values through
 * its getters.
 */
package com.oblatra.addin.fragment;

/**
 * What the home screen shows now, for the share image. WaktuSolatFragment fills it.
 */
public class Kongsi {

    /**
     * These fields are static, so one set call is visible to every Kongsi instance. All of them
     * stay null until set is first called.
     */
    private static String waktuImsak, waktuSubuh, waktuSyuruk, waktuZohor, waktuAsar, waktuMaghrib, waktuIsyak;
    private static String masehiHijrah, methodCalculation, methodLokasi;

    /**
     * Replaces all ten values at once. The arguments follow the field order, with imsak first.
     */
    public static void set(String imsak, String subuh, String syuruk, String zohor, String asar, String maghrib,
                           String isyak, String tarikh, String method, String lokasi) {
        waktuImsak = imsak;
        waktuSubuh = subuh;
        waktuSyuruk = syuruk;
        waktuZohor = zohor;
        waktuAsar = asar;
        waktuMaghrib = maghrib;
        waktuIsyak = isyak;
        masehiHijrah = tarikh;
        methodCalculation = method;
        methodLokasi = lokasi;
    }

    public String getWaktuImsak() { return waktuImsak; }

    public String getWaktuSubuh() { return waktuSubuh; }

    public String getWaktuSyuruk() { return waktuSyuruk; }

    public String getWaktuZohor() { return waktuZohor; }

    public String getWaktuAsar() { return waktuAsar; }

    public String getWaktuMaghrib() { return waktuMaghrib; }

    public String getWaktuIsyak() { return waktuIsyak; }

    public String getMasehiHijrah() { return masehiHijrah; }

    public String getMethodCalculation() { return methodCalculation; }

    public String getMethodLokasi() { return methodLokasi; }
}
