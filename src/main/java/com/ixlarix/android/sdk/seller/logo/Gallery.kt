/*
 * Holds one image entry, a URL with its width and height, that Moshi reads from JSON (the url
 * under the key "URL") and that Android can pass through a Parcel.
 */
package com.ixlarix.android.sdk.seller.logo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
data class Gallery(
    @Json(name = "URL")
    val url: String,
    val width: Long,
    val height: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(url)
        writeLong(width)
        writeLong(height)
    }

    class Creator : Parcelable.Creator<Gallery> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads in the order writeToParcel wrote: a string, then two longs.
            Gallery(readString()!!, readLong(), readLong())
        }

        override fun newArray(size: Int) = arrayOfNulls<Gallery>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Gallery> = Creator()
    }
}
