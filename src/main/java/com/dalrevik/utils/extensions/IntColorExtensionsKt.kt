package com.dalrevik.utils.extensions

/**
 * Get Hex color code [String] (without alpha component) from the Integer color
 *
 * @return Hex color code [String]
 */
fun Int.toRgbHexString(): String {
    // Example: 0xFF3366CC gives "#3366CC", with the alpha byte dropped.
    return ("#" +
            red.toStringComponent() +
            green.toStringComponent() +
            blue.toStringComponent()).uppercase()
}

/**
 * Get Hex color code [String] (with alpha component) from the Integer color
 *
 * @return Hex color code [String]
 */
fun Int.toArgbHexString(): String {
    // Each component is masked to 0..255, so negative colors still give eight digits, e.g.
    // 0x80FF0000 gives "#80FF0000".
    return ("#" +
            alpha.toStringComponent() +
            red.toStringComponent() +
            green.toStringComponent() +
            blue.toStringComponent()).uppercase()
}

/**
 * Function to format a color component as a two-digit hex string
 *
 * @return [String]
 */
private fun Int.toStringComponent(): String {
    val hexString = toString(radix = 16)
    // Radix 16 gives one or two digits for 0..255. One digit is padded so every component has two,
    // e.g. 10 becomes "0a".
    return if (hexString.length == 1) "0$hexString" else hexString
}

/**
 * Extension of the rgb-value of the alpha color component [Int]
 *
 * @return [Int]
 */
val Int.alpha: Int get() = (this shr 24) and 255

/**
 * Extension for the rgb-value of the blue color component [Int]
 *
 * @return [Int]
 */
val Int.blue: Int get() = this and 255

/**
 * Extension for the rgb-value of the green color component [Int]
 *
 * @return [Int]
 */
val Int.green: Int get() = (this shr 8) and 255

/**
 * Expansion of the rgb-value of the red color component [Int]
 *
 * @return [Int]
 */
val Int.red: Int get() = (this shr 16) and 255
