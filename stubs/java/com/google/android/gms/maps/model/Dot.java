// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): a stroke pattern item.
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
    public Dot() { super(0f); }
}
