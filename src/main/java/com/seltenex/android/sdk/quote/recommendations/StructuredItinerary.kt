/*
 * Carries one itinerary step whose fields are all required, mapped from JSON by Moshi and passed
 * between Android components as a Parcelable. writeToParcel writes the ten values in declaration
 * order, and Creator reads them back in that same order, so the two lists must stay aligned.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StructuredItinerary(
    @Json(name = "turn") val turn: String,
    @Json(name = "bearing") val directions: Int,
    @Json(name = "heading") val heading: String,
    @Json(name = "windrose") val windrose: String,
    @Json(name = "street") val street: String,
    @Json(name = "intensity") val intensity: String,
    @Json(name = "angle") val angle: Int,
    @Json(name = "feature") val feature: Int,
    @Json(name = "coordinate") val coordinate: Int,
    @Json(name = "distance") val distance: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(turn)
        dest.writeInt(directions)
        dest.writeString(heading)
        dest.writeString(windrose)
        dest.writeString(street)
        dest.writeString(intensity)
        dest.writeInt(angle)
        dest.writeInt(feature)
        dest.writeInt(coordinate)
        dest.writeInt(distance)
    }

    class Creator : Parcelable.Creator<StructuredItinerary> {
        /**
         * Each readString is asserted non-null with !!. A parcel holding null where a string
         * belongs therefore fails with a NullPointerException instead of building a step.
         */
        override fun createFromParcel(parcel: Parcel) = StructuredItinerary(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<StructuredItinerary>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StructuredItinerary> = Creator()
    }
}
