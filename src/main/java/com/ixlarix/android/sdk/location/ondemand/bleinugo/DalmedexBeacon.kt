/*
 * Wraps a single required Bluetooth identifier, read from the bluetooth_id JSON key and carried
 * across Android components as a Parcelable by writing and reading that one string.
 */
package com.ixlarix.android.sdk.location.ondemand.bleinugo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalmedexBeacon(
    @Json(name = "bluetooth_id") val bluetoothId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bluetoothId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DalmedexBeacon> = object : Parcelable.Creator<DalmedexBeacon> {
            // The !! throws if the parcel holds a null string where bluetoothId was expected.
            override fun createFromParcel(parcel: Parcel) = DalmedexBeacon(parcel.readString()!!)
            override fun newArray(size: Int): Array<DalmedexBeacon?> = arrayOfNulls(size)
        }
    }
}
