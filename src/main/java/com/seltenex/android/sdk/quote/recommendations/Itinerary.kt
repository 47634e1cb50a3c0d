/*
 * Holds a one-line string, a list of direction strings and an optional StructuredItinerary. The
 * generated adapter reads it from JSON, and the Parcelable code carries it between Android
 * components. When the JSON omits directions or structured, the defaults declared here apply.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Itinerary(
  @Json(name = "oneliner") val oneLiner: String,
  @Json(name = "directions") val directions: List<String> = listOf(),
  @Json(name = "structured") val structured: StructuredItinerary? = null
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.createStringArrayList()!!,
    if (parcel.readInt() == 0) null else StructuredItinerary.CREATOR.createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeString(oneLiner)
      writeStringList(directions)
      // The 1 or 0 flag is written before the nested object so the parcel constructor knows
      // whether to read it.
      if (structured != null) {
        writeInt(1)
        structured.writeToParcel(parcel, flags)
      } else {
        writeInt(0)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Itinerary> {
    override fun createFromParcel(parcel: Parcel): Itinerary {
      return Itinerary(parcel)
    }

    override fun newArray(size: Int): Array<Itinerary?> {
      return arrayOfNulls(size)
    }
  }
}
