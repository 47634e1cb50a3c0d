/*
 * Holds a coordinate list with a required distance and radius, and moves it as JSON through its
 * generated Moshi adapter and across Android parcels.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.quote.Distance
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Stoploss(

    @Json(name = "coordinates") val coordinates: List<Double>,
    @Json(name = "distance") val distance: Distance,
    @Json(name = "radius") val radius: Radius

) : Parcelable {
    /**
     * No field is nullable, so there are no presence flags: the parcel holds the coordinate count,
     * the doubles, then the Distance and Radius payloads, in the order writeToParcel uses. For
     * example, coordinates [13.4, 52.5] are written as 2, 13.4, 52.5.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcel.readDouble() },
        parcelableCreator<Distance>().createFromParcel(parcel),
        Radius.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coordinates.size)
        for (coordinate in coordinates) {
            parcel.writeDouble(coordinate)
        }
        distance.writeToParcel(parcel, flags)
        radius.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stoploss> {
        override fun createFromParcel(parcel: Parcel): Stoploss {
            return Stoploss(parcel)
        }

        override fun newArray(size: Int): Array<Stoploss?> {
            return arrayOfNulls(size)
        }
    }
}
