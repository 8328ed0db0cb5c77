/*
 * Parcelable holder for distance, time and cost, all zero by default; only distance can be
 * changed.
 */
package com.dalrevik.domain.models.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaximeterModel(var distance: Float = 0f, val time:Int = 0, val cost: Double = 0.toDouble()): Parcelable
