/*
 * Wraps one optional on-demand phone string, read from the JSON key on_demand, and carries it
 * through a Parcel, where a null value comes back as null.
 */
package com.ixlarix.android.sdk.bookings.parkingpass.shuttle

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Phone(
    @Json(name = "on_demand")
    val onDemand: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null, so no presence flag is written ahead of the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(onDemand)
        }
    }

    companion object CREATOR : Parcelable.Creator<Phone> {
        override fun createFromParcel(parcel: Parcel): Phone {
            return Phone(
                onDemand = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Phone?> = arrayOfNulls(size)
    }
}
