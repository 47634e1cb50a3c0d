/*
 * Carries an integration's enabled flag and optional ConfigData, is mapped from JSON by a
 * generated Moshi adapter, and is written to a Parcel as the enabled int, then a presence flag
 * and, when present, the ConfigData fields.
 */
package com.seltenex.android.sdk.location.ondemand.stp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data object providing information regarding the STP integration.
 * 
 * @property enabled whether or not the stp integration is enabled. 
 * @property configData the [ConfigData]
 * 
 */
@JsonClass(generateAdapter = true)
data class STPIntegration(
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "config_data")
    val configData: ConfigData? = ConfigData(),
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        // A 0 or 1 presence flag comes before the nested fields so that createFromParcel can
        // restore a null configData; reads must follow exactly this write order.
        if (configData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            configData.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<STPIntegration> {
        override fun createFromParcel(parcel: Parcel): STPIntegration {
            return STPIntegration(
                enabled = parcel.readInt() != 0,
                configData = if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigData.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<STPIntegration?> {
            return arrayOfNulls(size)
        }
    }
}
