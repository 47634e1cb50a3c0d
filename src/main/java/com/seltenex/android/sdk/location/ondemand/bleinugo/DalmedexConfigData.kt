/*
 * Holds the optional device description from the "device_info" JSON key and carries it across
 * Android parcels. In a parcel it is a presence flag, 1 or 0, followed by the nested device info
 * only when the flag is 1, so writing and reading must keep that order.
 */
package com.seltenex.android.sdk.location.ondemand.bleinugo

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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (deviceInfo) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                deviceInfo.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DalmedexConfigData> {
        override fun createFromParcel(parcel: Parcel): DalmedexConfigData {
            // Any nonzero flag counts as present, and the nested creator then reads from the same
            // parcel position.
            val deviceInfoPresent = parcel.readInt() != 0
            return DalmedexConfigData(
                deviceInfo = when(deviceInfoPresent) {
                    true -> DalmedexDeviceInfo.CREATOR.createFromParcel(parcel)
                    else -> null
                }
            )
        }

        override fun newArray(size: Int): Array<DalmedexConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
