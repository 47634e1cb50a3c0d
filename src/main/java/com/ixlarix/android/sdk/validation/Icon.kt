/*
 * Holds a single icon path, read from the JSON key path, and lets it pass between Android
 * components as a Parcelable by writing and reading that one string.
 */
package com.ixlarix.android.sdk.validation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icon(
    @Json(name = "path")
    val path: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(path)
    }
    companion object CREATOR : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The !! throws if the parcel holds a null here, which writeToParcel does not write
            // because path is non-null.
            Icon(readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<Icon>(size)
    }
}
