/*
 * Top-level reply object that FoursquareService calls return, with its data under response.
 */
package com.oblatra.addin.foursquare;

public class FoursquareJSON {

    public FoursquareResponse response;

}
