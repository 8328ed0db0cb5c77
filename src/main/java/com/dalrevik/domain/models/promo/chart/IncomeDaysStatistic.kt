/*
 * Holds one day's income figure as a date string and a Double value. It is parceled by writing the
 * date and then the value, and read back in the same order.
 */
package com.dalrevik.domain.models.promo.chart

import android.os.Parcel
import android.os.Parcelable

data class IncomeDaysStatistic (
    val date: String,
    val value: Double
):Parcelable {
    /**
     * A null date in the parcel makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeDaysStatistic> {
        override fun createFromParcel(parcel: Parcel): IncomeDaysStatistic {
            return IncomeDaysStatistic(parcel)
        }

        override fun newArray(size: Int): Array<IncomeDaysStatistic?> {
            return arrayOfNulls(size)
        }
    }
}
