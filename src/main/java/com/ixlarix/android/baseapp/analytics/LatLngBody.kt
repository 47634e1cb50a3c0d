/*
 * Holds a latitude/longitude pair that Moshi maps to the JSON keys lat and lng, and that can
 * travel in an Android Parcel as two doubles. The Parcel layout depends on order: writeToParcel
 * writes latitude and then longitude, and the creator reads them back in that same order.
 */
package com.ixlarix.android.baseapp.analytics

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatLngBody(
    @Json(name = "lat") val latitude: Double,
    @Json(name = "lng") val longitude: Double
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LatLngBody> = LatLngBodyCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    class LatLngBodyCreator : Parcelable.Creator<LatLngBody> {
        override fun createFromParcel(parcel: Parcel): LatLngBody {
            return LatLngBody(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<LatLngBody?> {
            return arrayOfNulls(size)
        }
    }
}
