// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): a round line cap.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {}
