/*
 * Represents a beacon identified only by its Bluetooth id, which is required in JSON and is the
 * sole value written to and read from a parcel.
 */
package com.seltenex.android.sdk.location.ondemand.bleinugo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalmedexBeacon(
    @Json(name = "bluetooth_id")
    val bluetoothId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bluetoothId)
    }

    companion object CREATOR : Parcelable.Creator<DalmedexBeacon> {
        /**
         * Reading a null string here throws instead of creating a beacon.
         */
        override fun createFromParcel(parcel: Parcel) = DalmedexBeacon(parcel.readString()!!)
        override fun newArray(size: Int): Array<DalmedexBeacon?> = arrayOfNulls(size)
    }
}
