/*
 * Phone carries one optional on_demand string, read by Moshi and passed through Parcels, where
 * null is written and read like any other value.
 */
package com.seltenex.android.sdk.bookings.parkingpass.shuttle

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Phone(

    @Json(name = "on_demand")
    val onDemand: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // This is the only value written, so createFromParcel reads back exactly one string.
        writeString(onDemand)
    }

    companion object CREATOR : Parcelable.Creator<Phone> {

        override fun createFromParcel(source: Parcel): Phone =
            Phone(source.readString())

        override fun newArray(size: Int): Array<Phone?> =
            arrayOfNulls(size)
    }
}
