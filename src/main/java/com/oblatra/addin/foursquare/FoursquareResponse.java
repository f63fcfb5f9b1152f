/*
 * Body of a reply, holding a venues list that starts empty and a group of results.
 */
package com.oblatra.addin.foursquare;

import java.util.ArrayList;
import java.util.List;

public class FoursquareResponse{

    public List<FoursquareVenue> venues = new ArrayList<>();
    public FoursquareGroup group;
}
