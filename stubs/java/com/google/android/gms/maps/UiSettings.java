// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): gesture and control switches, kept as set.
package com.google.android.gms.maps;

/**
 * Only seven switches exist here; the library's class also has zoom controls, indoor level picker
 * and all-gestures switches.
 */
public final class UiSettings {
    private boolean rotate = true, compass = true, myLocationButton = true, tilt = true, toolbar = true, scroll = true, zoom = true;

    public boolean isRotateGesturesEnabled() { return rotate; }
    public void setRotateGesturesEnabled(boolean v) { rotate = v; }
    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean v) { compass = v; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean v) { myLocationButton = v; }
    public boolean isTiltGesturesEnabled() { return tilt; }
    public void setTiltGesturesEnabled(boolean v) { tilt = v; }
    public boolean isMapToolbarEnabled() { return toolbar; }
    public void setMapToolbarEnabled(boolean v) { toolbar = v; }
    public boolean isScrollGesturesEnabled() { return scroll; }
    public void setScrollGesturesEnabled(boolean v) { scroll = v; }
    public boolean isZoomGesturesEnabled() { return zoom; }
    public void setZoomGesturesEnabled(boolean v) { zoom = v; }
}
