/*
 * Lists the app's three top-level flows, each with an index and a tag, and lets one travel in a
 * Parcel by writing just its constant name and restoring it with valueOf.
 */
package com.dalrevik.utils.constants

import android.os.Parcel
import android.os.Parcelable

/**
 * _Основные Flow приложения_ *
 */
enum class CurrentFragmentFlow(
    val index: Int,
    val tag: String
) : Parcelable {

    SPLASH(
        index = 0,
        tag = "splash_fragment_flow"
    ),
    AUTH(
        index = 1,
        tag = "auth_fragment_flow"
    ),

    MAIN(
        index = 2,
        tag = "main_fragment_flow"
    );


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CurrentFragmentFlow> {
        override fun createFromParcel(parcel: Parcel): CurrentFragmentFlow {
            // A name that matches none of the constants makes valueOf throw
            // IllegalArgumentException, and a null string fails at the !!.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CurrentFragmentFlow?> {
            return arrayOfNulls(size)
        }
    }

}
