/*
 * Carries two strings, notification and location, which Moshi serializes under keys of the same
 * names and which can be passed through an Android Parcel. writeToParcel and
 * PermissionsModelCreator must keep the same field order, with notification first.
 */
package com.ixlarix.android.baseapp.analytics

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionsModel(
    @Json(name = "notification") val notification: String,
    @Json(name = "location") val location: String
) : Parcelable {
    public companion object {
        @JvmField val CREATOR: Parcelable.Creator<PermissionsModel> = PermissionsModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notification)
        parcel.writeString(location)
    }

    class PermissionsModelCreator : Parcelable.Creator<PermissionsModel> {
        override fun createFromParcel(parcel: Parcel): PermissionsModel {
            return PermissionsModel(
                    parcel.readString()!!,
                    parcel.readString()!! )
        }

        override fun newArray(size: Int): Array<PermissionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
