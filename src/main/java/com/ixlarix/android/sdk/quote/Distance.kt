/*
 * Pairs an optional routed and an optional straight-line DistanceData, read from JSON through
 * Moshi and made Parcelable. Each field is parceled as an int flag, 0 for null or 1 followed by
 * the DistanceData's own fields, and CREATOR must read them in the same routed-then-straightLine
 * order.
 */
package com.ixlarix.android.sdk.quote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data about a quote's distance
 */
@JsonClass(generateAdapter = true)
internal data class Distance(
  /** A [DistanceData] object representing the expected routed distance */
  @Json(name = "routed")
  val routed: DistanceData?,

  /** A [DistanceData] object representing the expected straight line distance */
  @Json(name = "straight_line")
  val straightLine: DistanceData?
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (routed == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      routed.writeToParcel(parcel, flags)
    }
    if (straightLine == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      straightLine.writeToParcel(parcel, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Distance> {
      // Reading the flag first decides whether DistanceData.CREATOR runs, so a null field consumes
      // just one int of the parcel.
      override fun createFromParcel(source: Parcel): Distance {
        val routed = if (source.readInt() == 0) null
        else DistanceData.CREATOR.createFromParcel(source)
        val straightLine = if (source.readInt() == 0) null
        else DistanceData.CREATOR.createFromParcel(source)
        return Distance(routed, straightLine)
      }

      override fun newArray(size: Int) = arrayOfNulls<Distance?>(size)
    }
  }
}
