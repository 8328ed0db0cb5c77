/*
 * Holds one dated income amount for a weekly chart and flattens it into an Android Parcel as a
 * string followed by a double.
 */
package com.dalrevik.domain.models.promo.chart

import android.os.Parcel
import android.os.Parcelable

data class IncomeWeeksStatistic(
    val date: String,
    val value: Double,
): Parcelable{
    /**
     * Reads the date, then the value, mirroring writeToParcel. A null string in the parcel makes
     * the non-null assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(date)
        writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeWeeksStatistic> {
        override fun createFromParcel(parcel: Parcel): IncomeWeeksStatistic {
            return IncomeWeeksStatistic(parcel)
        }

        override fun newArray(size: Int): Array<IncomeWeeksStatistic?> {
            return arrayOfNulls(size)
        }
    }
}
