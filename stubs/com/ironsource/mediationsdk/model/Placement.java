package com.ironsource.mediationsdk.model;

/**
 * Stand-in for the IronSource SDK's ad placement (see IronSource): the placement's name.
 */
public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }
}
