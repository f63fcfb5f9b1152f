/*
 * One entry in a group's results list, wrapping the venue it refers to.
 */
package com.oblatra.addin.foursquare;

public class FoursquareResults {

    public FoursquareVenue venue;

}
