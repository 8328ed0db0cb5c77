/*
 * Rounds a Double half-up to two or one decimals through BigDecimal built from its exact binary
 * value.
 */
@file:JvmName("TransactionKt")

package com.dalrevik.domain.apimodels.payment

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.roundTo2DecimalPlaces() = BigDecimal(this).setScale(2, RoundingMode.HALF_UP).toDouble()

fun Double.roundTo1DecimalPlaces() = BigDecimal(this).setScale(1, RoundingMode.HALF_UP).toDouble()
