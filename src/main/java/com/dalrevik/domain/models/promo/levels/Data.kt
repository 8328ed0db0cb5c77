/*
 * Holds promo referral statistics for five levels plus a currency symbol. Gson fills it from
 * snake_case keys, and it is passed between Android components as a Parcel. The Parcel constructor
 * reads fields in the same order writeToParcel writes them: the string first, then the five Level
 * parcelables from level1 to level5.
 */
package com.dalrevik.domain.models.promo.levels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("currency_symbol")
    val currencySymbol: String,
    @SerializedName("level_1")
    val level1: Level,
    @SerializedName("level_2")
    val level2: Level,
    @SerializedName("level_3")
    val level3: Level,
    @SerializedName("level_4")
    val level4: Level,
    @SerializedName("level_5")
    val level5: Level
) : Parcelable {
    /**
     * Each readParcelable result is forced non-null with !!, so a parcel that holds a null level
     * throws here instead of building a partial object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(Data::class.java.classLoader)!!,
        parcel.readParcelable(Data::class.java.classLoader)!!,
        parcel.readParcelable(Data::class.java.classLoader)!!,
        parcel.readParcelable(Data::class.java.classLoader)!!,
        parcel.readParcelable(Data::class.java.classLoader)!!
    )

    /**
     * The format carries no field names, so any change to the order of these writes needs the same
     * change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencySymbol)
        parcel.writeParcelable(level1, flags)
        parcel.writeParcelable(level2, flags)
        parcel.writeParcelable(level3, flags)
        parcel.writeParcelable(level4, flags)
        parcel.writeParcelable(level5, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
