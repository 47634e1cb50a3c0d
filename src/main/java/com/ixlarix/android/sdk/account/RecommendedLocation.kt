/*
 * Holds a recommended location as start and end time strings plus an embedded object, read from
 * JSON by Moshi and passed between Android components as a Parcelable. writeToParcel writes start,
 * end, then the embedded object, and CREATOR reads them back in that same order.
 */
package com.ixlarix.android.sdk.account

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.account.internal.RecommendedLocationEmbedded
import com.ixlarix.android.sdk.location.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedLocation(
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val endTime: String,
    @Json(name = "_embedded") internal val embedded: RecommendedLocationEmbedded
): Parcelable {
    /**
     * Reads through the embedded object on each access, so callers never see the _embedded nesting
     * that the JSON uses.
     */
    val location: Location get() = embedded.location

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startTime)
        dest.writeString(endTime)
        embedded.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RecommendedLocation> {
            override fun newArray(size: Int): Array<RecommendedLocation?> { return arrayOfNulls(size) }

            // Parcel reads are positional, so these three reads must mirror writeToParcel exactly;
            // the !! throw if a string slot comes back null.
            override fun createFromParcel(source: Parcel) = RecommendedLocation(
                source.readString()!!,
                source.readString()!!,
                RecommendedLocationEmbedded.CREATOR.createFromParcel(source)
            )
        }
    }
}
