/*
 * Sets dash and gap lengths for a dashed polyline, in logical pixels.
 */
package ru.alneria.sdk.map

data class DashedPolylineOptions(
        val dashLength: LogicalPixel = LogicalPixel(5f),
        val dashSpaceLength: LogicalPixel = LogicalPixel(2f)
) {
    companion object
}
