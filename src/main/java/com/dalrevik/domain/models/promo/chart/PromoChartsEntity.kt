/*
 * Wraps chart Data together with a description and an error flag. They are parceled as Data's own
 * fields, then the description string, then the flag stored as an int.
 */
package com.dalrevik.domain.models.promo.chart

import android.os.Parcel
import android.os.Parcelable

data class PromoChartsEntity(
    val data: Data,
    val description: String,
    val error: Boolean,
    ): Parcelable{
    /**
     * Parcel carries no field names, so the read order must mirror writeToParcel. Any nonzero int
     * reads back as true.
     */
    constructor(parcel: Parcel) : this(
        Data.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0
) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        data.writeToParcel(this, flags)
        writeString(description)
        writeInt(if (error) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoChartsEntity> {
        override fun createFromParcel(parcel: Parcel): PromoChartsEntity {
            return PromoChartsEntity(parcel)
        }

        override fun newArray(size: Int): Array<PromoChartsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
