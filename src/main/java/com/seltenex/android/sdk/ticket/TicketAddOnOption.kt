/*
 * Holds a named add-on option with its list of item strings, read from JSON by Moshi and passed
 * through Android parcels.
 */
package com.seltenex.android.sdk.ticket

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketAddOnOption(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "items")
    val items: List<String> = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in declaration order, which the constructor call in createFromParcel
     * reads back positionally.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeStringList(items)
    }

    companion object CREATOR : Parcelable.Creator<TicketAddOnOption> {
        /**
         * The three values are read in the same order writeToParcel wrote them, and !! holds
         * because all three were written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) = TicketAddOnOption(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TicketAddOnOption>(size)
    }
}
