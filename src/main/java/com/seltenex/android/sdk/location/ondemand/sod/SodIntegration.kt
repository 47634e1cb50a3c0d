/*
 * Describes whether an integration is enabled, with an optional ConfigData and a Validation, and
 * each property has a default when omitted. The Parcel form is an int for enabled, an int presence
 * flag, the ConfigData fields only when the flag is 1, and then Validation's fields. Creator reads
 * them in the same sequence.
 */
package com.seltenex.android.sdk.location.ondemand.sod

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.location.ondemand.Validation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SodIntegration(
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "config_data")
    val configData: ConfigData? = null,
    @Json(name = "validation")
    val validation: Validation = Validation(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        // The presence flag lets Creator tell a null configData from one whose fields follow.
        // Without it, Creator could not know whether to read a ConfigData.
        if (configData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            configData.writeToParcel(parcel, flags)
        }
        validation.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<SodIntegration> {
        override fun createFromParcel(parcel: Parcel): SodIntegration = SodIntegration(
            enabled = parcel.readInt() != 0,
            configData = if (parcel.readInt() == 0) {
                null
            } else {
                ConfigData.CREATOR.createFromParcel(parcel)
            },
            validation = Validation.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<SodIntegration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SodIntegration> = Creator()
    }
}
