/*
 * Holds one add-on of a parking pass as decoded from JSON and parcels it with the same conventions
 * as ParkingPass: the price map goes out as a count followed by key and value pairs, and items as
 * a string list. writeToParcel and createFromParcel must keep name, price and items in the same
 * order.
 */
package com.ixlarix.android.sdk.bookings.parkingpass

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingPassAddOn(
    @Json(name = "name") val name: String,
    @Json(name = "price") val price: Map<String, String>,
    @Json(name = "items") val items: List<String> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeInt(price.size)
            price.entries.forEach {
                writeString(it.key)
                writeString(it.value)
            }
            writeStringList(items)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ParkingPassAddOn> {
        override fun createFromParcel(parcel: Parcel): ParkingPassAddOn = with(parcel) {
            ParkingPassAddOn(
                name = readString()!!,
                price = (0 until readInt()).associate {
                    readString()!! to readString()!!
                },
                items = createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ParkingPassAddOn?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingPassAddOn> = Creator()
    }
}
