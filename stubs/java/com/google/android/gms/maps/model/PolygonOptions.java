// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): polygon options.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's add, zIndex, geodesic and visible options are absent here.
 */
public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    final List<List<LatLng>> holes = new ArrayList<>();
    int fillColor, strokeColor = 0xff000000;
    float strokeWidth = 10f;

    public PolygonOptions addAll(Iterable<LatLng> points) { for (LatLng p : points) this.points.add(p); return this; }
    public PolygonOptions addHole(Iterable<LatLng> points) {
        List<LatLng> hole = new ArrayList<>();
        for (LatLng p : points) hole.add(p);
        holes.add(hole);
        return this;
    }
    public PolygonOptions fillColor(int color) { fillColor = color; return this; }
    public PolygonOptions strokeColor(int color) { strokeColor = color; return this; }
    public PolygonOptions strokeWidth(float width) { strokeWidth = width; return this; }
}
