/*
 * Holds one add-on option decoded from JSON and parcelled as three fields: id, name and the items
 * list. The Parcel constructor reads them in exactly the order writeToParcel writes them, so both
 * must change together.
 */
package com.ixlarix.android.sdk.ticket

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data object to expose an Add-On Option
 */
@JsonClass(generateAdapter = true)
data class TicketAddOnOption(

    /**
     * Id of the option
     */
    @Json(name = "id")
    val id: String,

    /**
     * Name of this option
     */
    @Json(name = "name")
    val name: String = "",

    @Json(name = "items")
    val items: List<String> = listOf()

) : Parcelable {
    /**
     * The !! reads match the writer, which only writes a non-null id and name and pairs
     * writeStringList with createStringArrayList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeStringList(items)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketAddOnOption> {
        override fun createFromParcel(parcel: Parcel): TicketAddOnOption {
            return TicketAddOnOption(parcel)
        }

        override fun newArray(size: Int): Array<TicketAddOnOption?> {
            return arrayOfNulls(size)
        }
    }
}
