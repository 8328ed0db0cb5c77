// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): south-west/north-east bounds.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Any pair is stored; the library throws IllegalArgumentException when the southwest latitude
     * exceeds the northeast one.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) { this.southwest = southwest; this.northeast = northeast; }

    public static Builder builder() { return new Builder(); }

    public LatLng getCenter() {
        double lng = southwest.longitude <= northeast.longitude ? (southwest.longitude + northeast.longitude) / 2
                : (southwest.longitude + northeast.longitude + 360) / 2;
        return new LatLng((southwest.latitude + northeast.latitude) / 2, lng);
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY, north = Double.NEGATIVE_INFINITY, west = Double.NaN, east = Double.NaN;

        public Builder include(LatLng p) {
            south = Math.min(south, p.latitude);
            north = Math.max(north, p.latitude);
            if (Double.isNaN(west)) { west = east = p.longitude; }
            else if (!(west <= east ? west <= p.longitude && p.longitude <= east : west <= p.longitude || p.longitude <= east)) {
                if ((west - p.longitude + 360) % 360 < (p.longitude - east + 360) % 360) west = p.longitude; else east = p.longitude;
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(west)) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
