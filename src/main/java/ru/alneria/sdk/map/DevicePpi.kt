/*
 * Wraps a device pixels-per-inch value as a Float, defaulting to zero.
 */
package ru.alneria.sdk.map

data class DevicePpi(
        val value: Float = 0f
) {
    companion object
}
