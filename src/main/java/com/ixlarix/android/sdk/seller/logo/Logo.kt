/*
 * Pairs alt text with a Sizes set; Moshi reads it from JSON and Android passes it between
 * components as a Parcel.
 */
package com.ixlarix.android.sdk.seller.logo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
data class Logo(
    val alt: String,
    val sizes: Sizes
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(alt)
        // Sizes is written inline with no marker, so createFromParcel must read it right after
        // alt, through Sizes.CREATOR.
        sizes.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<Logo> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Logo(readString()!!, Sizes.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int) = arrayOfNulls<Logo>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Logo> = Creator()
    }
}
