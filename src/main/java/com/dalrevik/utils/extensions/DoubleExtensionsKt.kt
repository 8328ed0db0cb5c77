/*
 * Formats doubles as text with US symbols, so the decimal separator is always a dot. The
 * fixed-digit helpers truncate toward zero. toStringWithPrefix combines round with the one-decimal
 * formatter to shorten thousands and millions with a suffix.
 */
@file:JvmName("DoubleExtensionsKt")
package com.dalrevik.utils.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.toStringWithRoundingToTwoDecimalPlaces(): String {
  val formatSymbols = DecimalFormatSymbols(Locale.US)
  // Drops trailing zeros, so 3.789 gives "3.78" and 2.0 gives "2".
  val decimalFormat = DecimalFormat("#.##", formatSymbols)
  decimalFormat.roundingMode = RoundingMode.DOWN
  return decimalFormat.format(this)
}

fun Double.toStringWithRoundingToOneDecimalPlace(): String {
  val formatSymbols = DecimalFormatSymbols(Locale.US)
  // 4.99 gives "4.9".
  val decimalFormat = DecimalFormat("#.#", formatSymbols)
  decimalFormat.roundingMode = RoundingMode.DOWN
  return decimalFormat.format(this)
}

fun Double?.toStringWithRounding(roundingMode: RoundingMode): String {
  // Null gives an empty string. Otherwise there are no fraction digits, so 7.6 with HALF_UP gives
  // "8".
  if (this == null) return ""

  val formatSymbols = DecimalFormatSymbols(Locale.US)
  val decimalFormat = DecimalFormat("#", formatSymbols)
  decimalFormat.roundingMode = roundingMode
  return decimalFormat.format(this)
}

fun Double.round(roundingMode: RoundingMode): Double {
  val formatSymbols = DecimalFormatSymbols(Locale.US)
  val decimalFormat = DecimalFormat("#", formatSymbols)
  decimalFormat.roundingMode = roundingMode
  // Formats to a whole number and then parses it back, so 1234.9 with DOWN gives 1234.0.
  val stringValue = decimalFormat.format(this)
  return stringValue.toDouble()
}

fun Double.toStringWithPrefix(): String {
  // For example, 999.9 gives "999", 1234.5 gives "1.2K" (1234 / 1000 = 1.234), and 2500000 gives
  // "2.5" plus the millions suffix.
  return when {
    this < 1000.0 -> this.toStringWithRounding(roundingMode = RoundingMode.DOWN)
    1000.0 ==
      this ||
      this < 1000000.0 ->
      (this.round(RoundingMode.DOWN) / 1000).toStringWithRoundingToOneDecimalPlace() + "K"

    else -> (this.round(RoundingMode.DOWN) / 1000000).toStringWithRoundingToOneDecimalPlace() + "\u041c"
  }
}
