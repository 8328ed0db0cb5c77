package ru.alneria.sdk.coordinates

/**
 * A rectangle defined by the coordinates of the southwest and northeast points.
 * @property southWestPoint Southwest point of the rectangle.
 * @property northEastPoint Northeast point of the rectangle.
 */
public data class GeoRect(
    public val southWestPoint: GeoPoint,
    public val northEastPoint: GeoPoint
) {
    /**
     * Checks if the current item is valid.
     * @return If the current item is valid, returns `true`, otherwise — `false`.
     */
    public val isValid: Boolean
        get() = ru.alneria.sdk.coordinates.isValid(this)
    /**
     * Checks if the current item is degenerate.
     * @return If the current item is degenerate, returns `true`, otherwise — `false`.
     */
    public val isDegenerate: Boolean
        get() = ru.alneria.sdk.coordinates.isDegenerate(this)

    /**
     * Checks whether this rectangle contains [rect2].
     */
    public fun contains(rect2: GeoRect): Boolean = ru.alneria.sdk.coordinates.contains(this, rect2)

    /**
     * Checks whether this rectangle contains [point].
     */
    public fun contains(point: GeoPoint): Boolean = ru.alneria.sdk.coordinates.contains(this, point)

    /**
     * Checks whether this rectangle intersects [rect2].
     */
    public fun intersects(rect2: GeoRect): Boolean = ru.alneria.sdk.coordinates.intersects(this, rect2)

    /**
     * Returns a rectangle expanded to include [rect2].
     */
    public fun expand(rect2: GeoRect): GeoRect = ru.alneria.sdk.coordinates.expand(this, rect2)

    /**
     * Returns a rectangle expanded to include [point].
     */
    public fun expand(point: GeoPoint): GeoRect = ru.alneria.sdk.coordinates.expand(this, point)

    /**
     * Every member above delegates to a package-level function of the same name, passing this
     * rectangle first. Data-class equality compares both corner points. The empty companion object
     * gives extensions a GeoRect.Companion receiver.
     */
    public companion object
}
