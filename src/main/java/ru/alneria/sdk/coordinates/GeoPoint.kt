package ru.alneria.sdk.coordinates

/**
 * A geographical point containing WGS84 coordinates of latitude and longitude.
 *
 * @property latitude Latitude.
 * @property longitude Longitude.
 */
public data class GeoPoint(
    public val latitude: Latitude,
    public val longitude: Longitude
) {
    /**
     * Checks if the current item is valid.
     *
     * @return If the current item is valid, returns `true`, otherwise — `false`.
     */
    public val isValid: Boolean
        get() = ru.alneria.sdk.coordinates.isValid(this)

    /**
     * The empty companion object is kept so extensions can be declared on GeoPoint.Companion.
     * isValid above delegates to the package-level function.
     */
    public companion object
}
