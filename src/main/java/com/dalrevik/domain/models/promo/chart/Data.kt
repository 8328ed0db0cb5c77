/*
 * Models a chart payload of income, referral and ride statistics, each given per day, week and
 * month, together with one currency symbol. Gson fills the fields from the snake_case JSON keys
 * named in the annotations. The class is also Parcelable. writeToParcel emits the symbol and then
 * each of the nine lists as a count followed by its items. The Parcel constructor reads them back
 * in exactly that order, so the two must change together.
 */
package com.dalrevik.domain.models.promo.chart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every list element type must itself be Parcelable, because each item is passed to
 * writeParcelable and read back with readParcelable.
 */
data class Data(
    @SerializedName("currency_symbol")
    val currencySymbol: String,
    @SerializedName("income_days_statistics")
    val incomeDaysStatistics: List<IncomeDaysStatistic>,
    @SerializedName("income_months_statistics")
    val incomeMonthsStatistics: List<IncomeMonthsStatistic>,
    @SerializedName("income_weeks_statistics")
    val incomeWeeksStatistics: List<IncomeWeeksStatistic>,
    @SerializedName("referred_days_statistics")
    val referredDaysStatistics: List<ReferredDaysStatistic>,
    @SerializedName("referred_months_statistics")
    val referredMonthsStatistics: List<ReferredMonthsStatistic>,
    @SerializedName("referred_weeks_statistics")
    val referredWeeksStatistics: List<ReferredWeeksStatistic>,
    @SerializedName("rides_days_statistics")
    val ridesDaysStatistics: List<RidesDaysStatistic>,
    @SerializedName("rides_months_statistics")
    val ridesMonthsStatistics: List<RidesMonthsStatistic>,
    @SerializedName("rides_weeks_statistics")
    val ridesWeeksStatistics: List<RidesWeeksStatistic>
):Parcelable {
    // Items are read as written, without a null check on each element.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<IncomeDaysStatistic?>().apply {
            // This count was written by writeToParcel just before the items. For a list of three
            // entries the parcel holds 3 and then three parcelables, so the loop below runs three
            // times. An empty list was stored as 0 and comes back empty.
            val size = parcel.readInt()
            repeat(size) {
                // Data's class loader resolves the class name that writeParcelable stored ahead of
                // each item.
                add(parcel.readParcelable(Data::class.java.classLoader))
            }
        } as List<IncomeDaysStatistic>,
        arrayListOf<IncomeMonthsStatistic?>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable(Data::class.java.classLoader))
            }
        } as List<IncomeMonthsStatistic>,
        arrayListOf<IncomeWeeksStatistic?>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable(Data::class.java.classLoader))
            }
        } as List<IncomeWeeksStatistic>,
        arrayListOf<ReferredDaysStatistic?>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable(Data::class.java.classLoader))
            }
        } as List<ReferredDaysStatistic>,
        arrayListOf<ReferredMonthsStatistic?>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable(Data::class.java.classLoader))
            }
        } as List<ReferredMonthsStatistic>,
        arrayListOf<ReferredWeeksStatistic?>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable(Data::class.java.classLoader))
            }
        } as List<ReferredWeeksStatistic>,
        arrayListOf<RidesDaysStatistic?>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable(Data::class.java.classLoader))
            }
        } as List<RidesDaysStatistic>,
        arrayListOf<RidesMonthsStatistic?>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable(Data::class.java.classLoader))
            }
        } as List<RidesMonthsStatistic>,
        arrayListOf<RidesWeeksStatistic?>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable(Data::class.java.classLoader))
            }
        } as List<RidesWeeksStatistic>
    ) {
    }


    /**
     * Fields are written in the order the Parcel constructor reads them: the currency symbol
     * first, then the income, referred and rides lists, each in days, months, weeks order.
     * Reordering here without matching the constructor shifts every later read onto the wrong
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencySymbol)

        // Writing the size first tells the reader where this list ends and the next one begins.
        parcel.writeInt(incomeDaysStatistics.size)
        incomeDaysStatistics.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(incomeMonthsStatistics.size)
        incomeMonthsStatistics.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(incomeWeeksStatistics.size)
        incomeWeeksStatistics.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(referredDaysStatistics.size)
        referredDaysStatistics.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(referredMonthsStatistics.size)
        referredMonthsStatistics.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(referredWeeksStatistics.size)
        referredWeeksStatistics.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(ridesDaysStatistics.size)
        ridesDaysStatistics.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(ridesMonthsStatistics.size)
        ridesMonthsStatistics.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(ridesWeeksStatistics.size)
        ridesWeeksStatistics.forEach { parcel.writeParcelable(it, flags) }
    }

    /**
     * Returning 0 marks the parceled contents as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses the static CREATOR field to rebuild Data from a parcel, and createFromParcel
     * just delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

}
