/*
 * Keeps one promo level's income and referral count, formats both for display, and writes them to
 * a Parcel as a double followed by an int.
 */
package com.dalrevik.domain.models.promo.levels

import android.os.Parcel
import android.os.Parcelable

import com.dalrevik.utils.extensions.toStringWithRounding

import java.math.RoundingMode

data class Level(
    val income: Double,
    val referred: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt()
    )

    /**
     * Income goes through toStringWithRounding with RoundingMode.DOWN, and a space and the ruble
     * sign are added after it.
     */
    fun getTotalIncome(): String {
        return "${income.toStringWithRounding(RoundingMode.DOWN)} ₽"
    }

    fun getTotalReferred(): String {
        return referred.toString()
    }

    /**
     * Writes income before referred; the Parcel constructor reads them in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(income)
        parcel.writeInt(referred)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Level> {
        override fun createFromParcel(parcel: Parcel): Level {
            return Level(parcel)
        }

        override fun newArray(size: Int): Array<Level?> {
            return arrayOfNulls(size)
        }
    }
}
