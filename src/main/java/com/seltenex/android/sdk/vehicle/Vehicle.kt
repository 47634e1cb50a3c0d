/*
 * Holds a vehicle that Moshi reads from snake_case JSON keys and that is passed between Android
 * components as a Parcelable; every property has a default, so partial JSON still builds a
 * Vehicle.
 */
package com.seltenex.android.sdk.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vehicle(
    @Json(name = "id") val id: Long = -1,
    @Json(name = "label") val label: String = "",
    @Json(name = "default") val isDefault: Boolean = false,
    @Json(name = "plate_number") val licensePlateNumber: String = "",
    @Json(name = "plate_state") val licensePlateState: String? = null,
    @Json(name = "auto_pay_authorized") val autoPayAuthorized: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the order createFromParcel reads back; booleans are written as the ints
     * 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(label)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(licensePlateNumber)
        parcel.writeString(licensePlateState)
        parcel.writeInt(if (autoPayAuthorized) 1 else 0)
    }

    class Creator : Parcelable.Creator<Vehicle> {
        /**
         * The !! on label and licensePlateNumber depends on writeToParcel having stored their
         * non-null strings; only licensePlateState may come back null.
         */
        override fun createFromParcel(parcel: Parcel): Vehicle {
            return Vehicle(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vehicle> = Creator()
    }
}
