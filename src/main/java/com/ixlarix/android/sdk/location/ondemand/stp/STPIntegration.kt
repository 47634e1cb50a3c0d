/*
 * Pairs an enabled flag with an optional ConfigData. By default it is disabled, with a ConfigData
 * that has both requirements off. The parcel holds the enabled int, then a presence int, then
 * ConfigData's own two ints when present.
 */
package com.ixlarix.android.sdk.location.ondemand.stp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Indicates if stp integration is enabled and contains config data about how the
 * integration is configured.
 */
@JsonClass(generateAdapter = true)
data class STPIntegration constructor(

    @Json(name = "enabled")
    val enabled: Boolean = false,

    @Json(name = "config_data")
    val configData: ConfigData? = ConfigData()

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if(enabled) 1 else 0)
        // The presence marker lets a null configData round-trip, because the reader checks it
        // before reading any nested fields.
        if(configData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // ConfigData is written inline with no class name, so the reader must call its CREATOR
            // directly.
            configData.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<STPIntegration> {
        override fun createFromParcel(parcel: Parcel): STPIntegration {

            val enabledResult: Int = parcel.run { readInt() }
            // Example: ints 1, 1 followed by two more give enabled true with a ConfigData, while
            // 1, 0 gives enabled true and a null configData.
            val configData: ConfigData? = if (parcel.readInt() == 0) null
                else ConfigData.CREATOR.createFromParcel(parcel)

            return STPIntegration(
                enabled = enabledResult != 0, configData = configData
            )
        }

        override fun newArray(size: Int): Array<STPIntegration?> = arrayOfNulls(size)
    }
}
