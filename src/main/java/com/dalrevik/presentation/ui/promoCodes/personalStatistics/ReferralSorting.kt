/*
 * Sort orders for referrals, each carrying its query name string.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics

enum class ReferralSorting(val queryName: String) {
    RIDES("rides"),
    TIMESTAMP("referred_timestamp"),
    REFERRED_AMOUNT("referred_amount"),
}
