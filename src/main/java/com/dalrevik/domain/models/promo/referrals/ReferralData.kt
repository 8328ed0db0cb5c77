/*
 * Lists referred users with their currency symbol. @Parcelize uses the companion Parceler, so the
 * string and then the list are written and read in that order.
 */
package com.dalrevik.domain.models.promo.referrals

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralData(
    var currency_symbol: String?,
    var referred_users: List<ReferredUser>?
) : Parcelable {
    companion object : Parceler<ReferralData> {
        override fun create(parcel: Parcel): ReferralData {
            val currencySymbol = parcel.readString()
            val referredUsers = mutableListOf<ReferredUser>()
            // readList fills the new mutable list, so create returns a non-null list.
            parcel.readList(referredUsers, ReferredUser::class.java.classLoader)
            return ReferralData(currencySymbol, referredUsers)
        }

        override fun ReferralData.write(parcel: Parcel, flags: Int) {
            parcel.writeString(currency_symbol)
            parcel.writeList(referred_users)
        }
    }
}
