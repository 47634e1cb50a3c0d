/*
 * Holds up to three optional Quote suggestions, read from JSON through Moshi and Parcelable for
 * passing between Android components. Each field is parceled as an int presence flag, then the
 * Quote's own data when the flag is 1. CREATOR reads them back in the same cheapest, closest,
 * curated order.
 */
package com.ixlarix.android.sdk.quote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Curated data represents the quote suggestions (cheapest, closest & curated)
 */
@JsonClass(generateAdapter = true)
data class CuratedData(
  /** The cheapest quote */
  @Json(name = "cheapest")
  val cheapest: Quote?,

  /** The closest quote */
  @Json(name = "closest")
  val closest: Quote?,

  /** The curated quote */
  @Json(name = "curated")
  val curated: Quote?
) : Parcelable {

  override fun describeContents() = 0

  /**
   * A 0 marks a null field and a 1 precedes a present one; this write order must match
   * createFromParcel exactly, or every later field is read from the wrong position.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (cheapest == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      cheapest.writeToParcel(parcel, flags)
    }
    if (closest == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      closest.writeToParcel(parcel, flags)
    }
    if (curated == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      curated.writeToParcel(parcel, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CuratedData> {
      // Each flag is read before deciding whether to call Quote.CREATOR, so a null field consumes
      // only its int.
      override fun createFromParcel(source: Parcel): CuratedData {
        val cheapest = if (source.readInt() == 0) null
        else Quote.CREATOR.createFromParcel(source)
        val closest = if (source.readInt() == 0) null
        else Quote.CREATOR.createFromParcel(source)
        val curated = if (source.readInt() == 0) null
        else Quote.CREATOR.createFromParcel(source)
        return CuratedData(cheapest, closest, curated)
      }

      override fun newArray(size: Int) = arrayOfNulls<CuratedData?>(size)
    }
  }
}
