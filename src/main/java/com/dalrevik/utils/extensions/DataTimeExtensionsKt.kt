/*
 * Builds date strings, either today's date in a given pattern or UTC timestamps in the form
 * yyyy-MM-dd'T'HH:mm:ss'Z' reformatted for display. Every function returns an empty string instead
 * of throwing on a bad pattern or unparseable input.
 */
@file:JvmName("DataTimeExtensionsKt")
package com.dalrevik.utils.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

fun getCurrentDate(pattern: String = "dd.MM.yyyy"): String {
  return try {
    val date = Calendar.getInstance().time

    // Uses the device's default locale and time zone.
    SimpleDateFormat(pattern).format(date)
  } catch (e: Exception) {
    ""
  }
}

fun getDateStringForUi(value: String): String {
  return try {
    // 'Z' is matched as literal text, so UTC is set explicitly before parsing.
    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(value)

    // Formats in the device time zone, so a late-evening UTC time can show the next day's date.
    SimpleDateFormat("dd.MM.yyyy").format(date) ?: ""
  } catch (e: Exception) {
    ""
  }
}

@JvmName("dateStringForUi")
fun String.getDateStringForUi(): String = getDateStringForUi(this)

fun getTimeFrom(
  value: String,
  pattern: String,
): String {
  return try {
    // Parses the value as UTC, then formats it with a new formatter in the device zone using the
    // caller's pattern, for example "HH:mm".
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val date = sdf.parse(value)
    sdf.timeZone = TimeZone.getDefault()

    SimpleDateFormat(pattern).format(date) ?: ""
  } catch (e: Exception) {
    ""
  }
}
