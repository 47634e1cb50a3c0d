/*
 * Holds an enabled flag and a Validation block, with JSON defaults of false and a no-argument
 * Validation for missing keys. Parceling writes the flag as an int, then passes the same parcel to
 * Validation, so reading must follow that order.
 */
package com.ixlarix.android.sdk.location.ondemand

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnDemandIntegration(
    @Json(name = "enabled") val enabled: Boolean = false,
    @Json(name = "validation") val validation: Validation = Validation()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OnDemandIntegration> {
        override fun createFromParcel(parcel: Parcel) = OnDemandIntegration(
            enabled = parcel.readInt() != 0,
            validation = Validation.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<OnDemandIntegration?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        validation.writeToParcel(parcel, flags)
    }
}
