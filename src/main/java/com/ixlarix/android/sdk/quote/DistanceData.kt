/*
 * Stores a distance in feet and in meters plus an optional walking estimate, read from JSON
 * through Moshi and Parcelable for passing between components. Both ints are written
 * unconditionally, then the estimate as a presence flag and, when present, a double.
 */
package com.ixlarix.android.sdk.quote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Distance data
 */
@JsonClass(generateAdapter = true)
internal data class DistanceData(
  /** Distance in feet */
  @Json(name = "feet")
  val feet: Int,

  /** Distance in meters */
  @Json(name = "meters")
  val meters: Int,

  /** Walking estimate, if any */
  @Json(name = "walking_estimate")
  val walkingEstimate: Double?
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(feet)
    parcel.writeInt(meters)
    if (walkingEstimate == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeDouble(walkingEstimate)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DistanceData> {
      override fun createFromParcel(source: Parcel): DistanceData {
        val feet = source.readInt()
        val meters = source.readInt()
        // This flag is the one writeToParcel writes after meters; 0 means no double follows and
        // the estimate stays null.
        val walkingEstimate = if (source.readInt() == 0) null else source.readDouble()
        return DistanceData(feet, meters, walkingEstimate)
      }

      override fun newArray(size: Int) = arrayOfNulls<DistanceData?>(size)
    }
  }
}
