// Stand-in for Google Mobile Ads' load error: the stand-in has no ads, so every load fails with "no fill".
package com.google.android.gms.ads;

public class LoadAdError {
    public String getMessage() { return "No fill."; }
}
