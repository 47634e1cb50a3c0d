/*
 * Holds a geometry as nested lists of doubles plus a type string, read from JSON by the generated
 * adapter and passed between Android components as a Parcelable. The parcel constructor must read
 * values in exactly the order writeToParcel writes them.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geometry(
  @Json(name = "coordinates") val coordinates: List<List<Double>>,
  @Json(name = "type") val type: String,
) : Parcelable {
  constructor(parcel: Parcel) : this(
    mutableListOf<MutableList<Double>>().apply {
      // The outer count comes first, then each inner list's count and its doubles; for example,
      // [[1.0, 2.0]] is read as int 1, int 2, 1.0, 2.0.
      repeat(parcel.readInt()) {
        add(
          mutableListOf<Double>().apply {
            repeat(parcel.readInt()) {
              add(parcel.readDouble())
            }
          },
        )
      }
    },
    parcel.readString()!!,
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeInt(coordinates.size)
      coordinates.forEach {
        writeInt(it.size)
        it.forEach { d ->
          writeDouble(d)
        }
      }
      writeString(type)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Geometry> {
    override fun createFromParcel(parcel: Parcel): Geometry {
      return Geometry(parcel)
    }

    override fun newArray(size: Int): Array<Geometry?> {
      return arrayOfNulls(size)
    }
  }
}
