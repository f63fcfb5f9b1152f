// Stand-in for Facebook Audience Network's ad error: the stand-in has no ads, so it is always "no fill".
package com.facebook.ads;

public class AdError {
}
