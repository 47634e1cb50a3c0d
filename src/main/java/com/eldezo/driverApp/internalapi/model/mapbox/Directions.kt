/*
 * A route list that can be read from JSON through Moshi and passed through a Parcel. The parcel
 * form is an int count followed by each Route written by Route.writeToParcel, and
 * DirectionsCreator reads it back in the same order.
 */
package com.eldezo.driverApp.internalapi.model.mapbox

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Directions(
    @param:Json(name = "routes")
    val routes: List<Route>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Directions> = DirectionsCreator()
    }

    internal class DirectionsCreator : Parcelable.Creator<Directions> {
        override fun createFromParcel(parcel: Parcel): Directions {
            // The count must be read first because it says how many Route records follow; an empty
            // list writes 0 and reads back as an empty list.
            val routeCount = parcel.readInt()
            val routes = ArrayList<Route>(routeCount)
            repeat(routeCount) {
                routes += Route.CREATOR.createFromParcel(parcel)
            }
            return Directions(routes)
        }

        override fun newArray(size: Int): Array<Directions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(routes.size)
        routes.forEach { it.writeToParcel(dest, flags) }
    }
}
