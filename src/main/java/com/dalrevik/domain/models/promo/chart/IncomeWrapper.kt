/*
 * Bundles the day, month and week income series so they travel together in one Parcel.
 * writeToParcel emits each series as a count followed by each element's own parcel form. The
 * secondary constructor reads them back in the same days, months, weeks order, so any change to
 * one side must be matched on the other.
 */
package com.dalrevik.domain.models.promo.chart

import android.os.Parcel
import android.os.Parcelable

data class IncomeWrapper(
    val incomeDaysStatistics: List<IncomeDaysStatistic>,
    val incomeMonthsStatistics: List<IncomeMonthsStatistic>,
    val incomeWeeksStatistics: List<IncomeWeeksStatistic>,
): Parcelable{
    // Each list is stored as its size followed by the elements, without per-element markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { IncomeDaysStatistic.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { IncomeMonthsStatistic.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { IncomeWeeksStatistic.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Example: two day entries, no month entries and one week entry are written as 2, the two
     * entries, 0, 1, the one entry. The zero count reads back as an empty list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(incomeDaysStatistics.size)
        incomeDaysStatistics.forEach { it.writeToParcel(this, flags) }
        writeInt(incomeMonthsStatistics.size)
        incomeMonthsStatistics.forEach { it.writeToParcel(this, flags) }
        writeInt(incomeWeeksStatistics.size)
        incomeWeeksStatistics.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeWrapper> {
        override fun createFromParcel(parcel: Parcel): IncomeWrapper {
            return IncomeWrapper(parcel)
        }

        override fun newArray(size: Int): Array<IncomeWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
