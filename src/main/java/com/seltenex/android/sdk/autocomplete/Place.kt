/*
 * Holds one autocomplete place result, mapped from JSON keys by Moshi annotations and sent between
 * Android components as a Parcel. writeToParcel and CREATOR.createFromParcel walk the fields in
 * the same order, which the parcel depends on because it stores values only by position. Only
 * shortName has a default.
 */
package com.seltenex.android.sdk.autocomplete

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Place(
    @Json(name = "id")
    val id: String,

    @Json(name = "result_type")
    val resultType: String,

    @Json(name = "full_name")
    val fullName: String,

    @Json(name = "short_name")
    val shortName: String = "",

    @Json(name = "coordinates")
    val coordinates: List<Float>,

    @Json(name = "slug")
    val slug: String?,

    @Json(name = "address")
    val address: String?,

    @Json(name = "city")
    val city: String?,

    @Json(name = "state")
    val state: String?,

    @Json(name = "postal_code")
    val postalCode: String?,

    @Json(name = "country")
    val country: String?,

    @Json(name = "timezone")
    val timezone: String?,

    @Json(name = "must_resolve")
    val mustResolve: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The four required strings go first and must be non-null for the assertions in
        // createFromParcel to pass.
        dest.writeString(id)
        dest.writeString(resultType)
        dest.writeString(fullName)
        dest.writeString(shortName)
        // Coordinates are length-prefixed: two points write 2 and then both floats.
        dest.writeInt(coordinates.size)
        coordinates.forEach { dest.writeFloat(it) }
        // The seven nullable strings are written as they are, so a null comes back as null on the
        // read side.
        dest.writeString(slug)
        dest.writeString(address)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(postalCode)
        dest.writeString(country)
        dest.writeString(timezone)
        // mustResolve goes last as 1 or 0.
        dest.writeInt(if (mustResolve) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            val id = parcel.readString()!!
            val resultType = parcel.readString()!!
            val fullName = parcel.readString()!!
            val shortName = parcel.readString()!!

            // This count sets how many floats are consumed before slug is read; a wrong count
            // would shift every later field.
            val coordinateSize = parcel.readInt()
            val coordinates = mutableListOf<Float>().apply {
                repeat(coordinateSize) {
                    add(parcel.readFloat())
                }
            }

            val slug = parcel.readString()
            val address = parcel.readString()
            val city = parcel.readString()
            val state = parcel.readString()
            val postalCode = parcel.readString()
            val country = parcel.readString()
            val timeZone = parcel.readString()
            // Any nonzero int reads as true.
            val mustResolve = parcel.readInt() != 0

            // Arguments are positional, in the primary constructor's order; the local timeZone
            // feeds the timezone property.
            return Place(
                id,
                resultType,
                fullName,
                shortName,
                coordinates,
                slug,
                address,
                city,
                state,
                postalCode,
                country,
                timeZone,
                mustResolve
            )
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }
}
