/*
 * Holds a photo's position and its set of sizes, read from JSON through Moshi and passed between
 * Android components as a Parcelable. Writing puts the position int first and then the PhotoSizes
 * fields, and the creator reads them back in that same order, so both sides must change together.
 */
package com.ixlarix.android.sdk.location.photo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Photo(
    @Json(name = "position") val position: Int,
    @Json(name = "sizes") val sizes: PhotoSizes
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Photo> = object : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel): Photo {
                return Photo(
                    parcel.readInt(),
                    PhotoSizes.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Photo?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(position)
            // The nested sizes are written straight into the same parcel rather than as a separate
            // Parcelable entry.
            sizes.writeToParcel(parcel, flags)
        }
    }
}
