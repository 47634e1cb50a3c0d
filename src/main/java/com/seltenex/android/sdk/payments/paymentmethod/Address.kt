/*
 * Holds a postal address whose nine fields are all nullable and default to null, and lets it
 * travel as JSON through Moshi and as an Android Parcel. A Parcel carries no field names, so
 * writeToParcel and the nested Creator must handle the fields in exactly the same order. The
 * framework finds the Creator through the CREATOR field when unparcelling.
 */
package com.seltenex.android.sdk.payments.paymentmethod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "types") val types: List<String>? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "coordinates") val coordinates: List<Double>? = null,
    @Json(name = "timezone") val timezone: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here is the read order in createFromParcel, so adding or reordering a field
     * on one side only shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeStringList(types)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(postalCode)
        dest.writeString(country)
        // Presence flag, then size and values
        if (coordinates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(coordinates.size)
            coordinates.forEach { dest.writeDouble(it) }
        }
        dest.writeString(timezone)
    }

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address = Address(
            address1 = parcel.readString(),
            address2 = parcel.readString(),
            types = parcel.createStringArrayList(),
            city = parcel.readString(),
            state = parcel.readString(),
            postalCode = parcel.readString(),
            country = parcel.readString(),
            coordinates = if (parcel.readInt() == 0) null else ArrayList<Double>().also {
                // After the flag comes the size and then that many doubles: flag 1 and size 2 read
                // back two doubles in their written order, while flag 0 yields null rather than an
                // empty list.
                repeat(parcel.readInt()) { _ -> it.add(parcel.readDouble()) }
            },
            timezone = parcel.readString(),
        )
        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
