/*
 * Holds one tariff's display data: an id, a title, an optional image, and price fields already
 * formatted as styled Android text.
 */
package com.dalrevik.domain.models.tariffs

import android.text.SpannableString

data class TariffEntity(
    val id: Int,
    val title: String,
    val image: String?,
    val cityPricePerKm: SpannableString,
    val minPrice: SpannableString,
    val outsideCityPricePerKm: SpannableString,
    val pricePerMinute: SpannableString,
    val waitingPrice: SpannableString,
    val extraPoint: SpannableString,
    val included: SpannableString
)
