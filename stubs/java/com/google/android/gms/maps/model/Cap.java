// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): line caps.
package com.google.android.gms.maps.model;

public class Cap {}
