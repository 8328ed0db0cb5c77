/*
 * Carries three lists of ride counts (per day, per month and per week) and converts them to and
 * from an Android Parcel. writeToParcel writes each list as an int size followed by its items, and
 * each item writes its date string and then its int value. For example, one day item, no month
 * items and two week items give: 1, string, int, 0, 2, string, int, string, int. createFromParcel
 * must read back in exactly this order.
 */
package com.dalrevik.domain.models.promo.chart

import android.os.Parcel
import android.os.Parcelable

/**
 * Wrapper class for Promo Rides Statistic chart.
 *
 * @property ridesDaysStatistics information about rides for days.
 * @property ridesMonthsStatistics information about rides for months.
 * @property ridesWeeksStatistics information about rides for weeks.
 */
data class RidesWrapper(
    val ridesDaysStatistics: List<RidesDaysStatistic>,
    val ridesMonthsStatistics: List<RidesMonthsStatistic>,
    val ridesWeeksStatistics: List<RidesWeeksStatistic>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Without this size the reader could not tell where the days list ends and the months size
        // starts.
        parcel.writeInt(ridesDaysStatistics.size)
        ridesDaysStatistics.forEach { item -> item.writeToParcel(parcel, flags) }

        parcel.writeInt(ridesMonthsStatistics.size)
        ridesMonthsStatistics.forEach { item -> item.writeToParcel(parcel, flags) }

        parcel.writeInt(ridesWeeksStatistics.size)
        ridesWeeksStatistics.forEach { item -> item.writeToParcel(parcel, flags) }
    }

    /**
     * Zero means the contents carry no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<RidesWrapper> {
        override fun createFromParcel(parcel: Parcel): RidesWrapper {
            // Sizes the list from the count read here; a count of zero leaves it empty.
            val daysStatisticsSize: Int = parcel.readInt()
            val daysStatisticsList: MutableList<RidesDaysStatistic> = ArrayList(daysStatisticsSize)
            for (i in 0 until daysStatisticsSize) {
                // The item creator uses readString()!!, so a null date string read from the parcel
                // throws here.
                daysStatisticsList.add(RidesDaysStatistic.createFromParcel(parcel))
            }


            val monthsStatisticsSize: Int = parcel.readInt()
            val monthsStatisticsList: MutableList<RidesMonthsStatistic> = ArrayList(monthsStatisticsSize)
            for (i in 0 until monthsStatisticsSize) {
                monthsStatisticsList.add(RidesMonthsStatistic.createFromParcel(parcel))
            }

            val weeksStatisticsSize: Int = parcel.readInt()
            val weeksStatisticsList: MutableList<RidesWeeksStatistic> = ArrayList(weeksStatisticsSize)
            for (i in 0 until weeksStatisticsSize) {
                weeksStatisticsList.add(RidesWeeksStatistic.createFromParcel(parcel))
            }

            // The lists are passed in the order days, months, weeks, matching both the constructor
            // and the write order.
            return RidesWrapper(daysStatisticsList, monthsStatisticsList, weeksStatisticsList)
        }

        override fun newArray(size: Int): Array<RidesWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
