/*
 * Provides one app-wide source of fused location updates and passes each new fix to
 * SystemUtils.updateLastKnownLocation and to every registered MyLocationCallback. activate builds
 * a high-accuracy request and subscribes this object as the LocationCallback on the main looper,
 * but only when both fine and coarse permission are granted; otherwise it runs locationNotAllowed.
 * deactivate unsubscribes, drops all listeners and resets the state, so a later activate starts
 * again. getLastLocation reads from the client that activate created and calls activate when there
 * is none.
 */
package com.dalrevik.domain.managers.geo

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.dalrevik.core.interfaces.MyLocationCallback
import com.dalrevik.utils.SystemUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GPSLocationManager @Inject constructor(
    @ApplicationContext private val context: Context
) : LocationCallback() {

    private var locationRequest: LocationRequest? = null
    private var fusedLocationClient : FusedLocationProviderClient? = null
    /**
     * Set only after an update request has been made; it keeps activate from registering a second
     * request.
     */
    private var requestingLocationUpdates: Boolean = false
    private val locationCallbackList = mutableListOf<MyLocationCallback>()

    fun addCallback(callback: MyLocationCallback){
        // Adding a listener that is already registered does nothing, so each listener gets each
        // fix once.
        if (!locationCallbackList.contains(callback)){
            locationCallbackList.add(callback)
        }
    }

    fun removeCallback(callback: MyLocationCallback) {
        locationCallbackList.remove(callback)
    }

    fun activate(
        locationNotAllowed: () -> Unit){
        // While updates are running this returns at once and never calls locationNotAllowed.
        if (!requestingLocationUpdates) {
            createLocationRequest()
            initFusedLocationClient {
                locationNotAllowed()
            }
        }
    }

    private fun createLocationRequest() {
        // Asks for high-accuracy fixes every 10000 ms.
        locationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 10000).build()
    }

    @SuppressLint("MissingPermission")
    fun getLastLocation(onLocationLoaded: (location: Location) -> Unit, locationNotAllowed: () -> Unit) {
        if (!checkPermission()) {
            locationNotAllowed()
            return
        }
        // The chain gives null when no client exists yet, for example before activate or after
        // deactivate; a null last location does not reach onLocationLoaded.
        val task = fusedLocationClient?.lastLocation?.addOnSuccessListener { location : Location? ->
            if (location!= null) {
                onLocationLoaded(location)
            }
        }
        if (task == null){
            // This only starts updates; onLocationLoaded is not called for this request, and later
            // fixes go only to registered callbacks.
            activate(locationNotAllowed)
        }
    }

    @SuppressLint("MissingPermission")
    private fun initFusedLocationClient(locationNotAllowed: () -> Unit) {
        if (!checkPermission()) {
            locationNotAllowed()
            return
        }
        // With no request built, nothing is subscribed and requestingLocationUpdates stays false.
        locationRequest?.let { request ->
            val localClient = LocationServices.getFusedLocationProviderClient(context)
            localClient.requestLocationUpdates(
                request, this,
                Looper.getMainLooper()
            )
            requestingLocationUpdates = true
            fusedLocationClient = localClient
        }
    }

    fun deactivate(){
        // Listeners are dropped too, so callers must add them again after the next activate.
        locationCallbackList.clear()
        fusedLocationClient?.removeLocationUpdates(this)
        fusedLocationClient = null
        locationRequest = null
        requestingLocationUpdates = false
    }

    /**
     * True only when both fine and coarse location are granted.
     */
    private fun checkPermission() =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // A result with no last location is skipped.
        locationResult.lastLocation?.let {
            SystemUtils.updateLastKnownLocation(it)
            // Runs on the main looper given in requestLocationUpdates, so listeners are called on
            // the main thread.
            locationCallbackList.forEach { callback -> callback.onUserLocationChanged(it) }
        }
    }
}
