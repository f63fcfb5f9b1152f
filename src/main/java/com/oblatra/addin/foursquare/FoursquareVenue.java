/*
 * A venue with its id, name, location and numeric rating.
 */
package com.oblatra.addin.foursquare;

public class FoursquareVenue {
    public String id;
    public String name;
    public FoursquareLocation location;
    public double rating;

}
