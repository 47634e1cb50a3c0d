/*
 * Describes an add-on as a required flag plus a list of Option values. Both have defaults, so a
 * call with no arguments gives a not-required add-on with no options. The Parcel layout is the
 * flag as 1 or 0, then the option count, then each option's own layout in turn.
 */
package com.seltenex.android.sdk.quote.addon

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOn(
  @Json(name = "required")
  val isRequired: Boolean = false,
  @Json(name = "options")
  val options: List<Option> = emptyList(),
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      // Parcel holds the Boolean as an int, and createFromParcel treats any non-zero value as
      // true.
      writeInt(if (isRequired) 1 else 0)
      writeInt(options.size)
      options.forEach { option -> option.writeToParcel(this, flags) }
    }
  }

  class Creator : Parcelable.Creator<AddOn> {
    override fun createFromParcel(parcel: Parcel): AddOn = AddOn(
        isRequired = parcel.readInt() != 0,
        options = ArrayList<Option>().apply {
          // The count is read first and then exactly that many options, which matches the layout
          // that writeToParcel produces.
          repeat(parcel.readInt()) {
            add(Option.CREATOR.createFromParcel(parcel))
          }
        }
    )

    override fun newArray(size: Int): Array<AddOn?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AddOn> = Creator()
  }
}
