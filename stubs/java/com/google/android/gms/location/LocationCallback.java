// Stand-in for play-services-location (the fused provider runs inside the Play services app, absent here): receives location results.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}
