/*
 * Position of a venue: latitude and longitude, an integer distance, and address text.
 */
package com.oblatra.addin.foursquare;

public class FoursquareLocation {
    public double lat;
    public double lng;
    public int distance;
    public String address;

}
