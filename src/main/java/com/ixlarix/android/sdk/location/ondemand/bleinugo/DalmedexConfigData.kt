/*
 * Carries an optional DalmedexDeviceInfo, read from the device_info JSON key. It is written to a
 * Parcel as a presence int followed, only when present, by the device info's own data, and CREATOR
 * reads it back in that order.
 */
package com.ixlarix.android.sdk.location.ondemand.bleinugo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalmedexConfigData(

    @Json(name = "device_info") val deviceInfo: DalmedexDeviceInfo?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Same presence-flag scheme as BleDalmedexIntegration: 0 means null, 1 means a serialized
        // DalmedexDeviceInfo follows.
        if (deviceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deviceInfo.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DalmedexConfigData> =
            object : Parcelable.Creator<DalmedexConfigData> {
                // Any nonzero int reads a nested DalmedexDeviceInfo, and zero consumes nothing
                // more for this object.
                override fun createFromParcel(parcel: Parcel) =  DalmedexConfigData(
                        deviceInfo = if (parcel.readInt() == 0) null else
                            DalmedexDeviceInfo.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int): Array<DalmedexConfigData?> = arrayOfNulls(size)
            }
    }
}
