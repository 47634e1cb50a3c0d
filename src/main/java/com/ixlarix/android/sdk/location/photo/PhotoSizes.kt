/*
 * Groups three PhotoSize renditions (gallery, hub_frontpage and logo) for one photo and parcels
 * them by writing each in turn into the same Parcel. The creator reads three PhotoSize values back
 * by position, so the first becomes gallery, the second hubFrontPage and the third logo. Because
 * all three share the same layout, reordering either side swaps the renditions with no error.
 */
package com.ixlarix.android.sdk.location.photo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoSizes(
    @Json(name = "gallery") val gallery: PhotoSize,
    @Json(name = "hub_frontpage") val hubFrontPage: PhotoSize,
    @Json(name = "logo") val logo: PhotoSize
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoSizes> = object : Parcelable.Creator<PhotoSizes> {
            override fun createFromParcel(parcel: Parcel): PhotoSizes {
                return PhotoSizes(
                    PhotoSize.CREATOR.createFromParcel(parcel),
                    PhotoSize.CREATOR.createFromParcel(parcel),
                    PhotoSize.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PhotoSizes?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            gallery.writeToParcel(parcel, flags)
            hubFrontPage.writeToParcel(parcel, flags)
            logo.writeToParcel(parcel, flags)
        }
    }
}
