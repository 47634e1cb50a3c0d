/*
 * Holds a type string and a SodScanCode, and flattens both into a Parcel. writeToParcel writes
 * type and then the scan code's own fields inline, and Creator reads them back in exactly that
 * order, so the two must change together.
 */
package com.seltenex.android.sdk.location.ondemand.sod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigData(
    @Json(name = "type")
    val type: String,
    @Json(name = "scan_code")
    val scanCode: SodScanCode,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        scanCode.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<ConfigData> {
        /**
         * readString()!! throws if a null string was written, but writeToParcel only ever writes
         * the non-null type.
         */
        override fun createFromParcel(parcel: Parcel): ConfigData = ConfigData(
            type = parcel.readString()!!,
            scanCode = SodScanCode.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<ConfigData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigData> = Creator()
    }
}
