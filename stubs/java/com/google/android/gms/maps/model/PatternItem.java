// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): stroke pattern items (Dash, Dot, Gap).
package com.google.android.gms.maps.model;

public class PatternItem {
    public final float length;

    PatternItem(float length) { this.length = length; }
}
