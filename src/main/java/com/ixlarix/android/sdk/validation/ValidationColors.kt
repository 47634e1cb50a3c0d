/*
 * Holds optional background and font color strings, each defaulting to null, read from JSON by
 * Moshi and parceled as two nullable strings in a fixed order.
 */
package com.ixlarix.android.sdk.validation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ValidationColors(
    @Json(name = "background") val background: String? = null,
    @Json(name = "font") val font: String? = null
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
      writeString(background)
      writeString(font)
    }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ValidationColors> = Creator()
  }

  class Creator : Parcelable.Creator<ValidationColors> {
    /**
     * Reads background before font, matching writeToParcel; either may come back null.
     */
    override fun createFromParcel(source: Parcel) = source.run {
        ValidationColors(
            background = readString(),
            font = readString()
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<ValidationColors>(size)
  }
}
