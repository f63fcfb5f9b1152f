/*
 * Holds the results list under response.group, which starts empty on construction.
 */
package com.oblatra.addin.foursquare;

import java.util.ArrayList;
import java.util.List;

public class FoursquareGroup {

    public List<FoursquareResults> results = new ArrayList<>();

}
