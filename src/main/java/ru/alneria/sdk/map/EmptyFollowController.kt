/*
 * Implements CustomFollowController with nothing to offer: it has no available values, returns
 * null for every reading and ignores requests and notifiers. Being open, it lets a subclass
 * override only what it provides.
 */
package ru.alneria.sdk.map

import java.util.EnumSet

import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

open class EmptyFollowController() : CustomFollowController {
    /**
     * Builds a new empty set on each call, so a caller may change it without affecting later
     * calls.
     */
    override fun availableValues(): EnumSet<FollowValue> {
        return EnumSet.noneOf(FollowValue::class.java)
    }

    override fun accuracy(): Double? {
        return null
    }

    override fun coordinates(): GeoPoint? {
        return null
    }

    override fun magneticBearing(): Bearing? {
        return null
    }

    override fun requestValues(values: EnumSet<FollowValue>) { }

    override fun satelliteBearing(): Bearing? {
        return null;
    }

    override fun setNewValuesNotifier(notifier: NewValuesNotifier) { }

    override fun styleZoom(): StyleZoom? {
        return null;
    }

    override fun tilt(): Tilt? {
        return null;
    }
}
