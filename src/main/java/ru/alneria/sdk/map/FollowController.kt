/*
 * Wraps a native follow controller. Requests, clock and thresholds go out through external calls,
 * as does updateValues. Each property reads the current native value through a private external
 * getter on every access, with no caching.
 */
package ru.alneria.sdk.map

import java.util.EnumSet

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.TimePoint
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

open class FollowController(nativePtr: Long): NativeObject(nativePtr) {
    companion object;

    external fun requestValues(values: EnumSet<FollowValue>)
    external fun setClock(clock: FollowControllerClock)
    external fun setThresholds(shiftMeters: Double, rotation: Double)
    external fun updateValues()

    /**
     * Each property re-enters native code on every read, so two reads may differ; copy a value
     * once when the reads must agree.
     */
    val availableValues: EnumSet<FollowValue>
        get() = _availableValues()
    val nextTimestampChannel: StatefulChannel<TimePoint>
        get() = _nextTimestampChannel()
    val nextTimestamp: TimePoint
        get() = _nextTimestamp()
    val coordinates: GeoPoint
        get() = _coordinates()
    val satelliteBearing: Bearing
        get() = _satelliteBearing()
    val magneticBearing: Bearing
        get() = _magneticBearing()
    val tilt: Tilt
        get() = _tilt()
    val styleZoom: StyleZoom
        get() = _styleZoom()
    /**
     * Only accuracy is declared nullable here; the other readings are declared non-null.
     */
    val accuracy: Double?
        get() = _accuracy()

    private external fun _availableValues(): EnumSet<FollowValue>
    private external fun _nextTimestampChannel(): StatefulChannel<TimePoint>
    private external fun _nextTimestamp(): TimePoint
    private external fun _coordinates(): GeoPoint
    private external fun _satelliteBearing(): Bearing
    private external fun _magneticBearing(): Bearing
    private external fun _tilt(): Tilt
    private external fun _styleZoom(): StyleZoom
    private external fun _accuracy(): Double?
}
