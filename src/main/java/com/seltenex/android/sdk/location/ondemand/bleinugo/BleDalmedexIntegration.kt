/*
 * Configures a BLE integration with an enabled flag, optional config data and validation steps. It
 * is parcelled as an int flag, a 0/1 presence marker for the config, the config itself when
 * present, and then the validation.
 */
package com.seltenex.android.sdk.location.ondemand.bleinugo

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.location.ondemand.Validation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BleDalmedexIntegration(
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "config_data")
    val configData: DalmedexConfigData? = null,
    @Json(name = "validation")
    val validation: Validation = Validation()
) : Parcelable {

    /**
     * Returns null when no config data is set.
     */
    fun getDeviceInfo() = configData?.deviceInfo

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        if (null == configData) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            configData.writeToParcel(dest, flags)
        }
        validation.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<BleDalmedexIntegration> {
        /**
         * Kotlin evaluates arguments left to right, so these reads follow the exact order
         * writeToParcel wrote them; reordering either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = BleDalmedexIntegration(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else DalmedexConfigData.createFromParcel(parcel),
            Validation.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<BleDalmedexIntegration?> = arrayOfNulls(size)
    }
}
