/*
 * Groups the vehicle-size add-on and the general add-on, and each defaults to an empty,
 * not-required AddOn. In the Parcel form, the two AddOn layouts sit back to back.
 */
package com.seltenex.android.sdk.quote.addon

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOns(
  @Json(name = "vehicle_size")
  val vehicleSize: AddOn = AddOn(),
  @Json(name = "general")
  val general: AddOn = AddOn(),
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      // vehicleSize is written first and createFromParcel reads in that same order; changing the
      // order on only one side would swap the two add-ons.
      vehicleSize.writeToParcel(this, flags)
      general.writeToParcel(this, flags)
    }
  }

  class Creator : Parcelable.Creator<AddOns> {
    override fun createFromParcel(parcel: Parcel): AddOns = AddOns(
        vehicleSize = AddOn.CREATOR.createFromParcel(parcel),
        general = AddOn.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<AddOns?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AddOns> = Creator()
  }
}
