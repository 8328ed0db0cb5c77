/*
 * Holds one dated referral count for a daily chart, written to a Parcel as a string and then an
 * int and read back in that same order.
 */
package com.dalrevik.domain.models.promo.chart

import android.os.Parcel
import android.os.Parcelable

data class ReferredDaysStatistic(
    val date: String,
    val value: Int,
): Parcelable{
    /**
     * Field order must match writeToParcel. A null date string in the parcel makes the non-null
     * assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(date)
        writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferredDaysStatistic> {
        override fun createFromParcel(parcel: Parcel): ReferredDaysStatistic {
            return ReferredDaysStatistic(parcel)
        }

        override fun newArray(size: Int): Array<ReferredDaysStatistic?> {
            return arrayOfNulls(size)
        }
    }
}
