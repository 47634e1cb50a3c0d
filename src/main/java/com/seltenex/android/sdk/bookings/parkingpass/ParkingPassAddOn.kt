/*
 * Models a paid add-on of a parking pass, decoded from JSON by Moshi and carried as a Parcelable;
 * the Creator reads the fields in exactly the order writeToParcel writes them.
 */
package com.seltenex.android.sdk.bookings.parkingpass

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

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The price map is written as its size and then alternating key and value strings, so one
        // entry costs three writes.
        dest.writeInt(price.size)
        for ((key, value) in price) {
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeStringList(items)
    }

    class Creator : Parcelable.Creator<ParkingPassAddOn> {
        override fun createFromParcel(parcel: Parcel): ParkingPassAddOn {
            val name = parcel.readString()!!
            val priceSize = parcel.readInt()
            val price = LinkedHashMap<String?, String?>(priceSize)
            for (i in 0 until priceSize) {
                // The key is read before the value, matching the write order.
                price[parcel.readString()] = parcel.readString()
            }
            // items was written from a non-null list, so the assertion holds.
            val items = parcel.createStringArrayList()!!
            @Suppress("UNCHECKED_CAST")
            return ParkingPassAddOn(name, price as Map<String, String>, items)
        }

        override fun newArray(size: Int) = arrayOfNulls<ParkingPassAddOn>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParkingPassAddOn> = Creator()
    }
}
