// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): polyline options.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f, zIndex;
    int color = 0xff000000;
    List<PatternItem> pattern;
    /**
     * Both caps default to null here, where the library defaults them to a ButtCap.
     */
    Cap startCap, endCap;

    public PolylineOptions addAll(Iterable<LatLng> points) { for (LatLng p : points) this.points.add(p); return this; }
    public PolylineOptions width(float width) { this.width = width; return this; }
    public PolylineOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }
    public PolylineOptions color(int color) { this.color = color; return this; }
    public PolylineOptions pattern(List<PatternItem> pattern) { this.pattern = pattern; return this; }
    public PolylineOptions startCap(Cap cap) { startCap = cap; return this; }
    public PolylineOptions endCap(Cap cap) { endCap = cap; return this; }
}
