/*
 * A route's distance (Double) and duration (Float), read from JSON keys of the same names and
 * passed through a Parcel as a double then a float.
 */
package com.eldezo.driverApp.internalapi.model.mapbox

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Route(
    @param:Json(name = "distance")
    val distance: Double,
    @param:Json(name = "duration")
    val duration: Float
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Route> = RouteCreator()
    }

    internal class RouteCreator : Parcelable.Creator<Route> {
        override fun createFromParcel(parcel: Parcel): Route {
            // Reads in the same order writeToParcel writes, distance then duration; swapping
            // either side would read the wrong bytes for both fields.
            return Route(parcel.readDouble(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<Route?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(distance)
        dest.writeFloat(duration)
    }
}
