/*
 * Wraps one packed ARGB Int; the default is fully opaque black.
 */
package ru.alneria.sdk.map

data class Color(val argb: Int = 0xFF_00_00_00.toInt()) {
    companion object
}
