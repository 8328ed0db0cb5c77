/*
 * Holds one month's income figure as a date string and a Double value. writeToParcel stores the
 * date and then the value, and the Parcel constructor reads them in that order.
 */
package com.dalrevik.domain.models.promo.chart

import android.os.Parcel
import android.os.Parcelable

data class IncomeMonthsStatistic (
    val date: String,
    val value: Double
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    /**
     * Swapping these two writes without changing the constructor would misread every parceled
     * entry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeMonthsStatistic> {
        override fun createFromParcel(parcel: Parcel): IncomeMonthsStatistic {
            return IncomeMonthsStatistic(parcel)
        }

        override fun newArray(size: Int): Array<IncomeMonthsStatistic?> {
            return arrayOfNulls(size)
        }
    }
}
