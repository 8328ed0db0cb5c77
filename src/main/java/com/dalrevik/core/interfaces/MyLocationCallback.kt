/*
 * Callback that takes an Android Location when the user's location changes.
 */
package com.dalrevik.core.interfaces

import android.location.Location

interface MyLocationCallback {
    fun onUserLocationChanged(location: Location)
}
