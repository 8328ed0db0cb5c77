/*
 * Carries three lists of referral statistics (per day, per month and per week) and converts them
 * to and from an Android Parcel. writeToParcel writes each list as its size followed by its items,
 * in the order days, months, weeks. CREATOR.createFromParcel reads them back in that same order,
 * so the two methods must be changed together. How each item is laid out is left to the item
 * types' own writeToParcel and CREATOR.
 */
package com.dalrevik.domain.models.promo.chart

import android.os.Parcel
import android.os.Parcelable

/**
 * Wrapper class for Promo Referral Statistic chart.
 *
 * @property referredDaysStatistics information about referrals for the day.
 * @property referredMonthsStatistics information about referrals for the month.
 * @property referredWeeksStatistics information about referrals for the week.
 */
data class ReferredWrapper(
    val referredDaysStatistics: List<ReferredDaysStatistic>,
    val referredMonthsStatistics: List<ReferredMonthsStatistic>,
    val referredWeeksStatistics: List<ReferredWeeksStatistic>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many day items to read before the months
        // count begins.
        parcel.writeInt(referredDaysStatistics.size)
        referredDaysStatistics.forEach { item -> item.writeToParcel(parcel, flags) }

        // Months must follow days; if this order changes without the same change in
        // createFromParcel, the reader treats item data as a list size.
        parcel.writeInt(referredMonthsStatistics.size)
        referredMonthsStatistics.forEach { item -> item.writeToParcel(parcel, flags) }

        parcel.writeInt(referredWeeksStatistics.size)
        referredWeeksStatistics.forEach { item -> item.writeToParcel(parcel, flags) }
    }

    /**
     * Zero means the contents carry no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ReferredWrapper> {
        override fun createFromParcel(parcel: Parcel): ReferredWrapper {
            // Reads the size written first; the list is presized to it, and a size of zero skips
            // the loop and leaves the list empty.
            val daysStatisticsSize: Int = parcel.readInt()
            val daysStatisticsList: MutableList<ReferredDaysStatistic> = ArrayList(daysStatisticsSize)
            for (i in 0 until daysStatisticsSize) {
                daysStatisticsList.add(ReferredDaysStatistic.CREATOR.createFromParcel(parcel))
            }


            val monthsStatisticsSize: Int = parcel.readInt()
            val monthsStatisticsList: MutableList<ReferredMonthsStatistic> = ArrayList(monthsStatisticsSize)
            for (i in 0 until monthsStatisticsSize) {
                monthsStatisticsList.add(ReferredMonthsStatistic.CREATOR.createFromParcel(parcel))
            }

            val weeksStatisticsSize: Int = parcel.readInt()
            val weeksStatisticsList: MutableList<ReferredWeeksStatistic> = ArrayList(weeksStatisticsSize)
            for (i in 0 until weeksStatisticsSize) {
                weeksStatisticsList.add(ReferredWeeksStatistic.CREATOR.createFromParcel(parcel))
            }

            // The arguments follow the constructor order days, months, weeks, matching the write
            // order.
            return ReferredWrapper(daysStatisticsList, monthsStatisticsList, weeksStatisticsList)
        }

        /**
         * Required by Parcelable.Creator; the array is returned filled with nulls.
         */
        override fun newArray(size: Int): Array<ReferredWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
