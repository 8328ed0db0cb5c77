/*
 * Holds one store item parsed by Gson and lets it pass between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order and with the
 * same types, so adding or reordering a property means changing both.
 */
package com.dalrevik.domain.entities.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * longDescription is read from the JSON key description_long, while every other property is
 * matched by its own name.
 */
data class Data(
    val id: Int,
    val promo: String,
    val imageUrl: String,
    val boughtDate: String,
    val description: String,
    @SerializedName("description_long")
    val longDescription: String,
    val price: Int,
    val isAvailable: Boolean
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(promo)
        out.writeString(imageUrl)
        out.writeString(boughtDate)
        out.writeString(description)
        out.writeString(longDescription)
        out.writeInt(price)
        // The flag is written as 1 for true and 0 for false, and createFromParcel treats any
        // nonzero value as true.
        out.writeInt(if (isAvailable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Each readString result is forced with !!, so a null string in the parcel throws
            // NullPointerException here.
            return Data(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
