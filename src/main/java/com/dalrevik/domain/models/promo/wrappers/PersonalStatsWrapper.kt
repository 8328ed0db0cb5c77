/*
 * Carries already formatted balance strings and a referral count between Android components
 * through Parcelable, with the fields written and read in a fixed order.
 */
package com.dalrevik.domain.models.promo.wrappers

import android.os.Parcel
import android.os.Parcelable

data class PersonalStatsWrapper(
    val currentBalance: String,
    val balanceForToday: String,
    val myReferredAmount: Int
) : Parcelable {

    /**
     * This is a plain string comparison, so only the exact text "0" hides the icon.
     */
    val profitIconVisibility
        get() = balanceForToday != "0"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentBalance)
        parcel.writeString(balanceForToday)
        parcel.writeInt(myReferredAmount)
    }

    class Creator : Parcelable.Creator<PersonalStatsWrapper> {
        /**
         * The read order must match writeToParcel: string, string, int. The !! throws if either
         * string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = PersonalStatsWrapper(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<PersonalStatsWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalStatsWrapper> = Creator()
    }
}
