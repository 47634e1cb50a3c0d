/*
 * CancellableStatus reports whether something can be cancelled now, with a code and a message.
 * Each field defaults to false or empty, so the JSON may omit any key. It travels between Android
 * components as a Parcelable whose write and read orders must match.
 */
package com.seltenex.android.sdk.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellableStatus(
    @Json(name = "cancellable_now")
    val isCancellableNow: Boolean = false,
    @Json(name = "code")
    val code: String = "",
    @Json(name = "message")
    val message: String = ""
) : Parcelable {
    /**
     * The flag goes first as an int, 1 for true, and any nonzero value reads back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isCancellableNow) 1 else 0)
            writeString(code)
            writeString(message)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancellableStatus> {
        override fun createFromParcel(parcel: Parcel): CancellableStatus {
            return CancellableStatus(
                    isCancellableNow = parcel.readInt() != 0,
                    code = parcel.readString()!!,
                    message = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CancellableStatus?> {
            return arrayOfNulls(size)
        }
    }
}
