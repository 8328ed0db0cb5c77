package com.dalrevik.utils.extensions

/**
 * Function for converting whole numbers, which adds K to the thousands, and M to the millions
 *
 * @return [String]
 */
fun Int.toStringWithPrefix(): String = when {
    // Negative values also take this branch and are printed unchanged.
    this < 1000 -> "$this"
    1000 == this || this < 1000000 -> "${(this / 1000.0).toStringWithRoundingToOneDecimalPlace()}" + "K"
    else -> "${(this / 1000000.0).toStringWithRoundingToOneDecimalPlace()}" + "\u041c"
}
