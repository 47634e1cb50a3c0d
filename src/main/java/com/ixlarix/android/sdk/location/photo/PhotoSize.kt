/*
 * One rendition of a photo: its URL and its pixel width and height, parsed from JSON and carried
 * through Parcels. The parcel layout is the url string, then width, then height. writeToParcel and
 * createFromParcel must keep that order, and PhotoSizes relies on each entry reading exactly these
 * three values.
 */
package com.ixlarix.android.sdk.location.photo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoSize(
    @Json(name = "URL") val url: String,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoSize> = object : Parcelable.Creator<PhotoSize> {
            override fun createFromParcel(parcel: Parcel): PhotoSize {
                return PhotoSize(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PhotoSize?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            writeInt(width)
            writeInt(height)
        }
    }
}
