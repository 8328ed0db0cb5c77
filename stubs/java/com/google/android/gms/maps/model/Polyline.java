// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): a polyline kept in the map's memory.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Object> owner;
    private List<LatLng> points;
    private final float width, zIndex;
    private final int color;
    private final List<PatternItem> pattern;
    private Object tag;

    public Polyline(List<Object> owner, PolylineOptions o) {
        // Caps from the options are dropped, and width, z-index, colour and pattern can't change
        // later, unlike the library's setters.
        this.owner = owner; points = new ArrayList<>(o.points); width = o.width; zIndex = o.zIndex; color = o.color; pattern = o.pattern;
    }

    public void remove() { owner.remove(this); }
    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public float getWidth() { return width; }
    public float getZIndex() { return zIndex; }
    public int getColor() { return color; }
    public List<PatternItem> getPattern() { return pattern; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
}
