// The host phone has Google Play services: Robolectric has no Play services app, so the served
// GoogleApiAvailability answers through this shadow (robolectric.properties registers it).
package com.dalrevik.testing;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) { return ConnectionResult.SUCCESS; }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) { return ConnectionResult.SUCCESS; }
}
