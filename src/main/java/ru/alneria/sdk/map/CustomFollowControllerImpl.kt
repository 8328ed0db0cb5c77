/*
 * Binds CustomFollowController to a native object, holding only the pointer passed to
 * NativeObject. Every method is external, so each call goes through JNI to native code, with no
 * Kotlin-side state or caching.
 */
package ru.alneria.sdk.map

import java.util.EnumSet

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Being private, this class can be named only inside this file; elsewhere it is seen only as
 * CustomFollowController.
 */
private class CustomFollowControllerImpl(
        nativePtr: Long
) : NativeObject(nativePtr), CustomFollowController {
    companion object;
    external override fun availableValues(): EnumSet<FollowValue>
    external override fun accuracy(): Double?
    external override fun coordinates(): GeoPoint?
    external override fun magneticBearing(): Bearing?
    external override fun requestValues(values: EnumSet<FollowValue>)
    external override fun satelliteBearing(): Bearing?
    external override fun setNewValuesNotifier(notifier: NewValuesNotifier)
    external override fun styleZoom(): StyleZoom?
    external override fun tilt(): Tilt?
}
