/*
 * Defines what an app-side follow source supplies: which values it has, each reading as a nullable
 * value, a way to request values and a notifier hook.
 */
package ru.alneria.sdk.map

import java.util.EnumSet

import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

interface CustomFollowController {
    fun availableValues(): EnumSet<FollowValue>

    fun accuracy(): Double?

    fun coordinates(): GeoPoint?

    fun magneticBearing(): Bearing?

    fun requestValues(values: EnumSet<FollowValue>)

    fun satelliteBearing(): Bearing?

    fun setNewValuesNotifier(notifier: NewValuesNotifier)

    fun styleZoom(): StyleZoom?

    fun tilt(): Tilt?
}
