/*
 * Wraps a single format string for JSON and Parcel transfer. Its Parcel form is just that string,
 * which ConfigData embeds inline in its own Parcel layout.
 */
package com.seltenex.android.sdk.location.ondemand.sod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SodScanCode(
    @Json(name = "format")
    val format: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(format)
    }

    class Creator : Parcelable.Creator<SodScanCode> {
        /**
         * readString()!! fails if the Parcel holds a null at this position, which writeToParcel
         * never writes for the non-null format.
         */
        override fun createFromParcel(parcel: Parcel): SodScanCode = SodScanCode(
            format = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<SodScanCode?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SodScanCode> = Creator()
    }
}
