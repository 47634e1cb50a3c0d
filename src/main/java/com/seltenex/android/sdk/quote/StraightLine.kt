/*
 * Holds one distance in both meters and feet as two integers. Moshi builds it from JSON, and
 * Android can pass it through a Parcel.
 */
package com.seltenex.android.sdk.quote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StraightLine(
  @Json(name = "meters")
  val meters: Int,
  @Json(name = "feet")
  val feet: Int,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      // The order of these writes is the Parcel layout: Creator reads meters first and then feet,
      // so the two sides must stay in step.
      writeInt(meters)
      writeInt(feet)
    }
  }

  class Creator : Parcelable.Creator<StraightLine> {
    override fun createFromParcel(parcel: Parcel): StraightLine = StraightLine(
        meters = parcel.readInt(),
        feet = parcel.readInt()
    )

    override fun newArray(size: Int): Array<StraightLine?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StraightLine> = Creator()
  }
}
