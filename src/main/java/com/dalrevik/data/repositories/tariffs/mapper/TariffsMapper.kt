/*
 * Converts API tariff records into display entities whose price fields are coloured spannable
 * strings. Each price is rounded up to a whole number and followed by the currency symbol and a
 * unit from string resources. The distance and time minimums keep one decimal place and are joined
 * into a single "included" line. Only the numeric part of each string is coloured.
 */
package com.dalrevik.data.repositories.tariffs.mapper

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.dalrevik.R
import com.dalrevik.domain.apimodels.tariffs.Tariff
import com.dalrevik.domain.models.tariffs.TariffEntity
import com.dalrevik.utils.extensions.toStringWithRoundingToOneDecimalPlace
import kotlin.math.roundToInt

/**
 * The context is used only to read the distance and minute unit strings for every tariff.
 */
class TariffsMapper(val context: Context) {

    /**
     * Output order matches input order, and an empty list gives an empty list.
     */
    fun tariffsListToTariffEntities(tariffs: List<Tariff>): ArrayList<TariffEntity> = ArrayList<TariffEntity>().also {
        for (tariff in tariffs) it.add(tariffToTariffEntity(tariff))
    }

    /**
     * Prices per km and per minute share one suffix pattern, currency then unit. The base price
     * and waypoint price show only the currency.
     */
    private fun tariffToTariffEntity(tariff: Tariff): TariffEntity {
        val distanceMeasure = context.getString(R.string.distance_measure)
        val basePrice = makeSpannableStringWithCurrency(
                roundPriceToBiggerNumberAndConvertToString(tariff.basePrice),
                " ${tariff.currencySymbol}")

        val pricePerKm = makeSpannableStringWithCurrency(
                roundPriceToBiggerNumberAndConvertToString(tariff.pricePerKm),
                " ${tariff.currencySymbol} / $distanceMeasure")

        val pricePerKmOutCity = makeSpannableStringWithCurrency(
                roundPriceToBiggerNumberAndConvertToString(tariff.pricePerKmOutCity),
                " ${tariff.currencySymbol} / $distanceMeasure")

        val pricePerMin = makeSpannableStringWithCurrency(
                roundPriceToBiggerNumberAndConvertToString(tariff.pricePerMinute),
                " ${tariff.currencySymbol} / ${context.getString(R.string.timeMin)}")

        val pricePerManualDrive = makeSpannableStringWithCurrency(
                roundPriceToBiggerNumberAndConvertToString(tariff.pricePerMinuteManual),
                " ${tariff.currencySymbol} / ${context.getString(R.string.timeMin)}")

        val waypointPrice = makeSpannableStringWithCurrency(
                roundPriceToBiggerNumberAndConvertToString(tariff.waypointPrice.toDouble()),
                " ${tariff.currencySymbol}")

        val kmMinimum = makeSpannableStringWithCurrency(
                tariff.kmMinimum.toStringWithRoundingToOneDecimalPlace(),
                " $distanceMeasure")

        val minuteMinimum = makeSpannableStringWithCurrency(
                tariff.minuteMinimum.toStringWithRoundingToOneDecimalPlace(),
                " ${context.getString(R.string.timeMin)}")

        // This builds text such as "kmMinimum unit / minuteMinimum unit". Each part keeps the
        // black span on its number when appended.
        val priceStringInfo: Spannable = SpannableString.valueOf(SpannedString(SpannableStringBuilder().apply {
            append(kmMinimum)
            append(" / ")
            append(minuteMinimum)
        }))

        return TariffEntity(
                id = tariff.id,
                title = tariff.name,
                image = tariff.fullImageUrl,
                cityPricePerKm = pricePerKm,
                minPrice = basePrice,
                outsideCityPricePerKm = pricePerKmOutCity,
                pricePerMinute = pricePerMin,
                waitingPrice = pricePerManualDrive,
                extraPoint = waypointPrice,
                included = priceStringInfo as? SpannableString ?: SpannableString("")
        )
    }

    /**
     * The suffix can be a currency with a unit, not only a currency. For sum "13" and suffix " $",
     * the text is "13 $" and only indices 0 to 2, the "13", are black.
     */
    private fun makeSpannableStringWithCurrency(sum: String, currency: String): SpannableString =
            SpannableString("$sum$currency").apply {
                setSpan(ForegroundColorSpan(Color.BLACK), 0, sum.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }

    /**
     * The price is always rounded up, then turned into an Int. For example, 12.1 becomes 13 and
     * 12.0 stays 12.
     */
    private fun roundPriceToBiggerNumberAndConvertToString(price: Double) =
            Math.ceil(price).roundToInt().toString()
}
