/*
 * Carries two permission-state strings, notification and location, to and from JSON through Moshi
 * and across Android Parcels, where they are stored as two strings in that order.
 */
package com.eldezo.driverApp.baseapp.analytics

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionsModel(
    @Json(name = "notification")
    val notification: String,
    @Json(name = "location")
    val location: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(notification)
        dest.writeString(location)
    }

    companion object CREATOR : Parcelable.Creator<PermissionsModel> {
        override fun createFromParcel(parcel: Parcel): PermissionsModel {
            // Both strings are read back in write order, and the !! throws if the parcel holds a
            // null string.
            return PermissionsModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PermissionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
