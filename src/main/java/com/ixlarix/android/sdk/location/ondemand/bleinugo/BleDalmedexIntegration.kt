/*
 * Holds an on/off flag, an optional DalmedexConfigData and a Validation, filled from JSON through
 * Moshi and passed between Android components as a Parcelable. writeToParcel and CREATOR must
 * agree on field order: enabled as an int, then a presence int for configData followed only when
 * present by its own parcel data, then validation.
 */
package com.ixlarix.android.sdk.location.ondemand.bleinugo

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.location.ondemand.Validation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BleDalmedexIntegration(

    @Json(name = "enabled") val enabled: Boolean = false,

    @Json(name = "config_data") val configData: DalmedexConfigData? = null,

    @Json(name = "validation") val validation: Validation = Validation()

) : Parcelable {

    /**
     * Null when configData is null or when its deviceInfo is null.
     */
    val deviceInfo: DalmedexDeviceInfo?
        get() = this.configData?.deviceInfo

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        if (configData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            configData.writeToParcel(parcel, flags)
        }
        validation.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BleDalmedexIntegration> = object : Parcelable.Creator<BleDalmedexIntegration> {
            // Reads in exactly the order writeToParcel wrote: any nonzero int becomes true, and a
            // zero presence int means no config data was written, so none is consumed.
            override fun createFromParcel(parcel: Parcel) = BleDalmedexIntegration(
                enabled = parcel.readInt() != 0,
                configData = if (parcel.readInt() == 0) null else DalmedexConfigData.CREATOR.createFromParcel(parcel),
                validation = Validation.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<BleDalmedexIntegration?> = arrayOfNulls(size)
        }
    }
}
