/*
 * Holds the routes from a MapBox directions response and lets them pass through an Android Parcel.
 * The route count is written first, then each route, and createFromParcel reads them back in that
 * order.
 */
package driverapp.eldezo.com.internalapi.model.mapbox

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Directions object returned from calls to the MapBox routing API.
 */
@JsonClass(generateAdapter = true)
data class Directions(
        @Json(name = "routes") val routes: List<Route>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(routes.size)
        routes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Directions> {
        /**
         * The count must be read before the routes, because the parcel carries only the count to
         * say how many Route entries follow.
         */
        override fun createFromParcel(parcel: Parcel): Directions = Directions(
                mutableListOf<Route>().also { list ->
                    repeat(parcel.readInt()) {
                        list.add(Route.CREATOR.createFromParcel(parcel))
                    }
                }
        )
        override fun newArray(size: Int): Array<Directions?> = arrayOfNulls(size)
    }
}
