/*
 * Holds an on/off flag and a nested Validation, defaulting to false and Validation() so JSON may
 * omit either key. It flattens to a Parcel as an int for the flag followed by whatever validation
 * writes, and CREATOR reads back in that same order.
 */
package com.seltenex.android.sdk.location.ondemand

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnDemandIntegration(
        @Json(name = "enabled") val enabled: Boolean = false,
        @Json(name = "validation") val validation: Validation = Validation()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any nonzero int reads back as true.
        dest.writeInt(if (enabled) 1 else 0)
        validation.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<OnDemandIntegration> {
        override fun createFromParcel(parcel: Parcel): OnDemandIntegration {
            return OnDemandIntegration(
                    parcel.readInt() != 0,
                    Validation.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OnDemandIntegration?> {
            return arrayOfNulls(size)
        }
    }
}
