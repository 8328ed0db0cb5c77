package com.dalrevik.domain.models;

import java.io.Serializable;

/**
 * The order a driver is still finishing; its finish point is drawn before the pickup.
 */
public class CurrentOrder implements Serializable {
    private double latitudeFinish;
    private double longitudeFinish;

    public double getLatitudeFinish() { return latitudeFinish; }
    public double getLongitudeFinish() { return longitudeFinish; }
}
