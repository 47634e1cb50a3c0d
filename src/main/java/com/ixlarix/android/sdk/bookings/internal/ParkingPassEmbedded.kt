/*
 * Holds a parking pass's seller, its optional venue and event, and its add-ons, read from JSON
 * keys with the pw: prefix and passed between Android components as a Parcelable. writeToParcel
 * and CREATOR must handle the fields in the same order. Each nullable object is preceded by an int
 * flag, and the add-on list is preceded by its count.
 */
package com.ixlarix.android.sdk.bookings.internal

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.bookings.parkingpass.ParkingPassAddOn
import com.ixlarix.android.sdk.seller.Seller
import com.ixlarix.android.sdk.venueevent.Event
import com.ixlarix.android.sdk.venueevent.Venue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingPassEmbedded(
    @Json(name = "pw:seller")
    val seller: Seller,
    @Json(name = "pw:venue")
    val venue: Venue?,
    @Json(name = "pw:event")
    val event: Event?,
    @Json(name = "pw:add_ons")
    val addOns: List<ParkingPassAddOn> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        seller.writeToParcel(dest, flags)
        // Flag 0 means the venue is absent and nothing follows it. Flag 1 means the venue's own
        // parcel data comes next.
        if (venue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            venue.writeToParcel(dest, flags)
        }
        if (event == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            event.writeToParcel(dest, flags)
        }
        // The count tells the reader how many add-ons to rebuild. For example, a null venue, a
        // present event and two add-ons are written as seller, 0, 1, event, 2, add-on, add-on.
        dest.writeInt(addOns.size)
        addOns.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParkingPassEmbedded> {
            override fun createFromParcel(parcel: Parcel): ParkingPassEmbedded {
                // Reads must follow the exact order of writeToParcel, or every later field is
                // decoded from the wrong position in the parcel.
                val seller = Seller.CREATOR.createFromParcel(parcel)
                val venue = if (parcel.readInt() == 0) {
                    null
                } else {
                    Venue.CREATOR.createFromParcel(parcel)
                }
                val event = if (parcel.readInt() == 0) {
                    null
                } else {
                    Event.CREATOR.createFromParcel(parcel)
                }
                val addOnCount = parcel.readInt()
                val addOns = mutableListOf<ParkingPassAddOn>()
                repeat(addOnCount) {
                    val addOn = ParkingPassAddOn.CREATOR.createFromParcel(parcel)
                    addOns.add(addOn)
                }

                return ParkingPassEmbedded(
                    seller = seller,
                    venue = venue,
                    event = event,
                    addOns = addOns
                )
            }

            override fun newArray(size: Int): Array<ParkingPassEmbedded?> {
                return arrayOfNulls(size) as Array<ParkingPassEmbedded?>
            }
        }
    }
}
