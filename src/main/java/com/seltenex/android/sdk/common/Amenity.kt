/*
 * Amenity holds one named, keyed feature with a description and enabled and visible flags, read
 * from JSON through the Moshi annotations and passed between Android components as a Parcelable.
 * The parcel writer and the CREATOR reader must handle the fields in the same order, with both
 * flags carried as ints.
 */
package com.seltenex.android.sdk.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Amenity(
    @Json(name = "name")
    val name: String,
    @Json(name = "key")
    val key: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "enabled")
    val isEnabled: Boolean,
    @Json(name = "visible")
    val isVisible: Boolean
) : Parcelable {
    /**
     * Field order here is the parcel format: createFromParcel reads name, key, description and
     * then the two flags in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(this@Amenity.name)
            writeString(this@Amenity.key)
            writeString(this@Amenity.description)
            writeInt(if (isEnabled) 1 else 0)
            writeInt(if (isVisible) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Amenity> {
        override fun createFromParcel(parcel: Parcel): Amenity {
            return Amenity(
                    name = parcel.readString()!!,
                    key = parcel.readString()!!,
                    description = parcel.readString()!!,
                    isEnabled = parcel.readInt() != 0,
                    isVisible = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Amenity?> {
            return arrayOfNulls(size)
        }
    }
}
