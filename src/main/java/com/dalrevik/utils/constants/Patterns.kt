/*
 * Date-time format patterns; the ISO one treats 'Z' as quoted literal text, not as an offset.
 */
package com.dalrevik.utils.constants

/**
 * _Паттерны преобразования дат_ *
 */
const val patternDateWithTimeISO = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val patternDateWithTimeUTC = "yyyy-MM-dd' 'HH:mm:ss"

const val patternDateWithYear = "dd.MM.yyyy"
const val patternTime = "HH:mm"

const val DRIVER_LOCATION = "driver/location/"
