/*
 * Wraps optional level Data with a description and an error flag. It parcels them in a fixed
 * order: a presence int, the Data fields inline, the description, then error as an int.
 */
package com.dalrevik.domain.models.promo.levels

import android.os.Parcel
import android.os.Parcelable

data class PromoLevelModel(
    val data: Data? = null,
    val description: String = "",
    val error: Boolean = false
) : Parcelable {
    /**
     * A leading 0 means no Data was written; otherwise Data's own parcel constructor reads its
     * fields before the description is read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the inlined data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeInt(if (error) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoLevelModel> {
        override fun createFromParcel(parcel: Parcel): PromoLevelModel {
            return PromoLevelModel(parcel)
        }

        override fun newArray(size: Int): Array<PromoLevelModel?> {
            return arrayOfNulls(size)
        }
    }
}
