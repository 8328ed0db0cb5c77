/*
 * Parcelable wrapper for optional ReferralData, a description and an error flag. It uses the same
 * layout as the promo level model: a presence int, the inlined data, the string, then error as 0
 * or 1.
 */
package com.dalrevik.domain.models.promo.referrals

import android.os.Parcel
import android.os.Parcelable

data class ReferralUsersEntity(
    var data: ReferralData?,
    var description: String,
    var error: Boolean
) : Parcelable {
    /**
     * The presence flag decides whether ReferralData's Parceler create runs; it must read exactly
     * what write emitted before the description is read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ReferralData.create(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the inlined data
        val data = this.data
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

    companion object CREATOR : Parcelable.Creator<ReferralUsersEntity> {
        override fun createFromParcel(parcel: Parcel): ReferralUsersEntity {
            return ReferralUsersEntity(parcel)
        }

        override fun newArray(size: Int): Array<ReferralUsersEntity?> {
            return arrayOfNulls(size)
        }
    }
}
