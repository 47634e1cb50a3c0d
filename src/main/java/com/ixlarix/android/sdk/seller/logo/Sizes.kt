/*
 * Groups seven Gallery entries, one per image variant; Moshi reads them with snake_case keys for
 * the last four. Through a Parcel they travel as a flat run of Gallery records. Each Gallery is
 * written inline, so the parcel holds seven string-long-long triples with no count or tags between
 * them.
 */
package com.ixlarix.android.sdk.seller.logo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
data class Sizes(
    val original: Gallery,
    val logo: Gallery,
    val gallery: Gallery,
    @Json(name = "gallery_thumb")
    val galleryThumb: Gallery,
    @Json(name = "search_thumb")
    val searchThumb: Gallery,
    @Json(name = "res_ticket")
    val resTicket: Gallery,
    @Json(name = "hub_frontpage")
    val hubFrontpage: Gallery
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order here must match the argument order in createFromParcel. Swapping two lines would
     * silently swap variants rather than fail, since every entry has the same layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        original.writeToParcel(parcel, flags)
        logo.writeToParcel(parcel, flags)
        gallery.writeToParcel(parcel, flags)
        galleryThumb.writeToParcel(parcel, flags)
        searchThumb.writeToParcel(parcel, flags)
        resTicket.writeToParcel(parcel, flags)
        hubFrontpage.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<Sizes> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Sizes(
                Gallery.CREATOR.createFromParcel(parcel),
                Gallery.CREATOR.createFromParcel(parcel),
                Gallery.CREATOR.createFromParcel(parcel),
                Gallery.CREATOR.createFromParcel(parcel),
                Gallery.CREATOR.createFromParcel(parcel),
                Gallery.CREATOR.createFromParcel(parcel),
                Gallery.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Sizes>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Sizes> = Creator()
    }
}
