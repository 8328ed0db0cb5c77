/*
 * A closed set of row types for the promo and statistics lists, so a when over ReferralListItem
 * can cover every case without an else branch. The data classes compare by content. The two
 * objects are single rows that carry no data.
 */
package com.dalrevik.domain.models.promo

import com.dalrevik.domain.models.promo.referrals.ReferredUser
import com.dalrevik.domain.models.promo.stats.Data
import com.dalrevik.domain.models.promo.wrappers.PersonalStatsWrapper
import com.dalrevik.utils.constants.ReferralItemType

/**
 * The rows of the promo and personal statistics lists.
 */
sealed class ReferralListItem {
    /** A referred user; a null user with loading set is the progress row. */
    data class UserItem(
        val user: ReferredUser?,
        val type: ReferralItemType = ReferralItemType.BONUS,
        val loading: Boolean = false,
    ) : ReferralListItem()

    data class DateItem(val date: String) : ReferralListItem()
    data class MainPromoStatsItem(val stats: Data? = null) : ReferralListItem()
    /**
     * Fully qualified because the short name Data already means the stats Data imported above.
     */
    data class IncomeStructureItem(
        val data: com.dalrevik.domain.models.promo.levels.Data? = null,
        val error: Boolean = false,
    ) : ReferralListItem()
    object MainPromoTabsItem : ReferralListItem()
    data class PersonalStatisticsItem(val stats: PersonalStatsWrapper? = null) : ReferralListItem()
    data class PersonalRatingItem(val referredAmount: Int, val place: Int) : ReferralListItem()
    object ReferralsTitle : ReferralListItem()
}
