/*
 * Lists the screen states for two separate flows. One loads referred users (loading, error, loaded
 * with an optional place in the top), and the other looks up a referral's phone number for
 * dialing.
 */
package com.dalrevik.presentation.ui.promoCodes.referralsList

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.models.promo.referrals.ReferredUser

sealed class ReferralsListState : BaseState() {

    object UsersLoading : ReferralsListState()

    object UsersError : ReferralsListState()

    data class UsersLoaded(
        val users: List<ReferredUser>,
        val placeInTop: Int?
    ) : ReferralsListState()

    object PhoneNumberLoading : ReferralsListState()

    object PhoneNumberLoadingError : ReferralsListState()

    data class ReferralPhoneNumberLoaded(
        val phoneNumber: String
    ) : ReferralsListState()

}
