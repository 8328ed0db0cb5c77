package com.dalrevik.domain.models.promo.chart

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for Promos Rides Statistic chart.
 *
 * @property date date value for current item (week).
 * @property value count of rides for current date.
 */
data class RidesWeeksStatistic(val date: String, val value: Int): Parcelable {
    companion object CREATOR : Parcelable.Creator<RidesWeeksStatistic> {
        override fun createFromParcel(parcel: Parcel): RidesWeeksStatistic {
            // Reads date then value, the order writeToParcel writes them. date is a non-null
            // String, so parcels written by this class never trip the !!.
            return RidesWeeksStatistic(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<RidesWeeksStatistic?> {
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
