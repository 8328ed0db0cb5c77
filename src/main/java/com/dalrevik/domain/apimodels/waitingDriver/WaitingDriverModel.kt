/*
 * Models a driver with an optional location, car details and order flag, and makes it Parcelable
 * so Android components can pass it. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order and with the same encoding. CREATOR exposes the Creator to the
 * platform.
 */
package com.dalrevik.domain.apimodels.waitingDriver

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WaitingDriverModel(
    val id: Int,
    val status: Int,
    val longitude: Double?,
    val latitude: Double?,
    @SerializedName("car_type")
    val carType: String?,
    val photo: String?,
    val name: String?,
    @SerializedName("has_order")
    val hasOrder: Boolean?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(status)
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        // writeString accepts null, so the nullable strings need no presence flag, unlike the
        // doubles and the Boolean.
        parcel.writeString(carType)
        parcel.writeString(photo)
        parcel.writeString(name)
        if (hasOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // hasOrder becomes two ints: true writes 1 then 1, false writes 1 then 0, and null
            // writes a single 0.
            parcel.writeInt(if (hasOrder) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WaitingDriverModel> = Creator()
    }

    class Creator : Parcelable.Creator<WaitingDriverModel> {
        override fun createFromParcel(parcel: Parcel): WaitingDriverModel {
            // Each presence check reads its flag before the value, so a null longitude reads 0 and
            // skips readDouble, which keeps the later reads aligned.
            return WaitingDriverModel(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WaitingDriverModel?> {
            return arrayOfNulls(size)
        }
    }
}
