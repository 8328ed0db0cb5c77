// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): a camera position.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        if (target == null) throw new NullPointerException("camera target must not be null");
        // Unlike the library, tilt outside 0 to 90 is not rejected and bearing is not wrapped.
        this.target = target; this.zoom = zoom; this.tilt = tilt; this.bearing = bearing;
    }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private LatLng target;
        private float zoom, tilt, bearing;

        public Builder target(LatLng target) { this.target = target; return this; }
        public Builder zoom(float zoom) { this.zoom = zoom; return this; }
        public CameraPosition build() { return new CameraPosition(target, zoom, tilt, bearing); }
    }
}
