/*
 * ApiError carries an error code, an optional message and uuid, and an integer status, decoded
 * from JSON and passed between Android components as a Parcelable. Only status lacks a default, so
 * it is the one field the JSON must supply.
 */
package com.seltenex.android.sdk.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiError(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "status")
    val status: Int,
    @Json(name = "uuid")
    val uuid: String? = null
) : Parcelable {
    /**
     * message and uuid may be written as null. createFromParcel reads the fields in this same
     * order and asserts that only code is non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(this@ApiError.code)
            writeString(this@ApiError.message)
            writeInt(status)
            writeString(uuid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiError> {
        override fun createFromParcel(parcel: Parcel): ApiError {
            return ApiError(
                    code = parcel.readString()!!,
                    message = parcel.readString(),
                    status = parcel.readInt(),
                    uuid = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApiError?> {
            return arrayOfNulls(size)
        }
    }
}
