// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): map-ready callback.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
