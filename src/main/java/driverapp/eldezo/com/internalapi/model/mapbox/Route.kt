/*
 * Holds one route's distance and duration as parsed from MapBox JSON, and copies them through an
 * Android Parcel as a double followed by a float. createFromParcel must read them in exactly that
 * order, because a Parcel stores no field names.
 */
package driverapp.eldezo.com.internalapi.model.mapbox

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Route(
        @Json(name = "distance") val distance: Double,
        @Json(name = "duration") val duration: Float
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(distance)
        parcel.writeFloat(duration)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Route> {
        override fun createFromParcel(parcel: Parcel): Route = Route(
            parcel.readDouble(),
            parcel.readFloat()
        )
        override fun newArray(size: Int): Array<Route?> = arrayOfNulls(size)
    }
}
