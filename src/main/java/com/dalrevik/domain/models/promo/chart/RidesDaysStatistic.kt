package com.dalrevik.domain.models.promo.chart

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for Promos Rides Statistic chart.
 *
 * @property date date value for current item (day).
 * @property value count of rides for current date.
 */
data class RidesDaysStatistic(val date: String, val value: Int): Parcelable {
    companion object CREATOR : Parcelable.Creator<RidesDaysStatistic> {
        override fun createFromParcel(parcel: Parcel): RidesDaysStatistic {
            // Reads date then value, the order writeToParcel writes them. date is a non-null
            // String, so parcels written by this class never trip the !!.
            return RidesDaysStatistic(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<RidesDaysStatistic?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }
}
