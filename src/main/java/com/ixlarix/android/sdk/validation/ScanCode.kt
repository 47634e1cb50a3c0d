/*
 * Holds a code string, its format name and an optional QR error-correction level, read from JSON
 * and passed between Android components as a Parcelable.
 */
package com.ixlarix.android.sdk.validation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScanCode(
    @Json(name = "code")
    val code: String,
    @Json(name = "format")
    val format: String,
    @Json(name = "qr_error_correction_level")
    val qrErrorCorrectionLevel: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(code)
        writeString(format)
        writeString(qrErrorCorrectionLevel)
    }

    companion object CREATOR : Parcelable.Creator<ScanCode> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads the three strings in the order writeToParcel wrote them; only the last may be
            // null, so only that one skips the !! check.
            ScanCode(readString()!!, readString()!!, readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<ScanCode>(size)
    }
}
