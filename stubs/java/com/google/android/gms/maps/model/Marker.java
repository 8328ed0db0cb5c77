// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): a marker kept in the map's memory.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Object> owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private float rotation, alpha, zIndex;
    /**
     * Anchor and z-index are fixed at creation here, while the library's Marker has setAnchor and
     * setZIndex.
     */
    private final float anchorU, anchorV;
    private boolean visible;
    private Object tag;

    public Marker(List<Object> owner, MarkerOptions o) {
        if (o.position == null) throw new IllegalArgumentException("no position set for marker");
        this.owner = owner; position = o.position; icon = o.icon; rotation = o.rotation; alpha = o.alpha;
        zIndex = o.zIndex; anchorU = o.anchorU; anchorV = o.anchorV; visible = o.visible;
    }

    public void remove() { owner.remove(this); }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { if (position == null) throw new NullPointerException(); this.position = position; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public float getZIndex() { return zIndex; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
}
