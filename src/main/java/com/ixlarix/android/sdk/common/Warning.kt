package com.ixlarix.android.sdk.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A class representing a warning provided by the API to indicate to the user
 * for display.
 *
 * @param message The warning message to be displayed to a user.
 */
@JsonClass(generateAdapter = true)
data class Warning(
  @Json(name = "message")
  val message: String,
  @Json(name = "code")
  val code: String
) : Parcelable {
  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    out.run {
      // Fields are written in the order message then code, and createFromParcel must read them
      // back in that same order.
      writeString(message)
      writeString(code)
    }
  }

  class Creator : Parcelable.Creator<Warning> {
    override fun createFromParcel(source: Parcel): Warning =
      with(source) {
        // Both strings are non-null when written, so the !! asserts hold for parcels written by
        // writeToParcel.
        Warning(readString()!!, readString()!!)
      }

    override fun newArray(size: Int): Array<Warning?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Warning> = Creator()
  }
}
