package com.ixlarix.android.sdk.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Representation of a Vehicle object.
 */
@JsonClass(generateAdapter = true)
data class Vehicle(
    /**
     * Vehicle ID.
     * @return id
     */
    @Json(name = "id")
    val id: Long = -1L,

    /**
     * Descriptive text that accompanies the vehicle.
     * @return label
     */
    @Json(name = "label")
    val label: String = "",

    /**
     * Indicates if this is the user's default vehicle.
     * @return isDefault
     */
    @Json(name = "default")
    val isDefault: Boolean = false,

    /**
     * Vehicle's registered license plate number.
     * @return licensePlateNumber
     */
    @Json(name = "plate_number")
    val licensePlateNumber: String = "",

    /**
     * State of the vehicle's license plate, if known.
     * @return licensePlateState
     */
    @Json(name = "plate_state")
    val licensePlateState: String? = null,
) : Parcelable {

    /**
     * Fields are written in the same order createFromParcel reads them; changing one order without
     * the other misreads the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(label)
        // Booleans are written as an int, 1 for true and 0 for false, and read back as nonzero for
        // true.
        parcel.writeInt((if (isDefault) 1 else 0))
        parcel.writeString(licensePlateNumber)
        parcel.writeString(licensePlateState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            return Vehicle(
                id = parcel.readLong(),
                label = parcel.readString()!!,
                isDefault = parcel.readInt() != 0,
                licensePlateNumber = parcel.readString()!!,
                licensePlateState = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }
}
