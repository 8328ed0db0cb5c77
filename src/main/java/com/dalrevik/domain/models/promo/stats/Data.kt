/*
 * Holds the referral and promo statistics parsed from JSON, using Gson annotations for two fields,
 * and turns them into display strings. Daily counts come out as "+n", or as "0" when nothing
 * happened today. Totals go through toStringWithPrefix. Balances are rounded down through
 * toStringWithRounding.
 */
package com.dalrevik.domain.models.promo.stats

import com.dalrevik.utils.extensions.toStringWithPrefix
import com.dalrevik.utils.extensions.toStringWithRounding
import com.google.gson.annotations.SerializedName
import java.math.RoundingMode

data class Data(
        val balance: Double,
        val balance_income_today: Double,
        val currency_symbol: String,
        val promo_income_today: Double,
        val promo_income_total: Double,
        val referred_amount_today: Int,
        val referred_amount_total: Int,
        val rides_amount_today: Int,
        val rides_amount_total: Int,
        @SerializedName("active_referrals_amount")
        val activeReferralsAmount: Int,
        @SerializedName("active_referrals_amount_today")
        val activeReferralsAmountToday: Int,
) {

    fun getAmountOfOrdersWithPrefix() = rides_amount_total.toStringWithPrefix()

    /**
     * A zero count gives a bare "0" instead of "+0", so 3 becomes "+3" and 0 stays "0". The two
     * methods that follow use the same rule.
     */
    fun getAmountOfOrdersForToday() = if (rides_amount_today != 0) "+"+rides_amount_today else "0"

    fun getAmountOfReferredUsersWithPrefix() = referred_amount_total.toStringWithPrefix()

    fun getAmountOfReferredUsersForToday() = if (referred_amount_today != 0) "+$referred_amount_today" else "0"

    fun getAmountOfActiveReferrals() = activeReferralsAmount.toString()

    fun getAmountOfActiveReferralsForToday() = if (activeReferralsAmountToday != 0) "+$activeReferralsAmountToday" else "0"

    /**
     * Rounding is DOWN, so a displayed balance never shows more than is actually held.
     */
    fun getTotalBalance() = balance.toStringWithRounding(RoundingMode.DOWN)

    fun getTotalBalanceWithPrefix() = balance.toStringWithPrefix()

    fun getBalanceForToday() = balance_income_today.toStringWithRounding(RoundingMode.DOWN)


    fun getTotalBonusWithPrefix() = promo_income_total.toStringWithPrefix()

    /**
     * Only a value that equals 0.0 exactly gives "0". A small nonzero amount still gets the "+"
     * prefix, even if rounding down then shrinks the digits.
     */
    fun getTotalBonusForToday() = when (promo_income_today) {
        0.0 -> "0"
        else -> "+"+promo_income_today.toStringWithRounding(RoundingMode.DOWN)
    }

    /**
     * toInt truncates toward zero, so an income of 0.7 gives false and an income of 1.2 gives
     * true.
     */
    fun getProfitIconForBonusVisibility() = balance_income_today.toInt() != 0
}
