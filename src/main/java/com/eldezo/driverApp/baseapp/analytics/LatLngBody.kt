/*
 * Holds a coordinate pair that Moshi maps to the JSON keys lat and lng, and that Android can send
 * through a Parcel as two doubles.
 */
package com.eldezo.driverApp.baseapp.analytics

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatLngBody(
    @Json(name = "lat")
    val latitude: Double,
    @Json(name = "lng")
    val longitude: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<LatLngBody> {
        override fun createFromParcel(parcel: Parcel): LatLngBody {
            // Kotlin evaluates arguments left to right, so the first double read becomes latitude,
            // matching the write order in writeToParcel.
            return LatLngBody(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<LatLngBody?> {
            return arrayOfNulls(size)
        }
    }
}
