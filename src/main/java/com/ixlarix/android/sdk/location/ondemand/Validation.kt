/*
 * Holds the list of validation steps read from JSON under validation_steps and passes it between
 * Android components as a Parcelable. Writing puts the step count first and then each step, and
 * the Creator reads them back in that same order.
 */
package com.ixlarix.android.sdk.location.ondemand

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.validation.Step
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Validation(
    @Json(name = "validation_steps") val validationSteps: List<Step> = emptyList()
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      // The count comes first so createFromParcel knows how many steps to read; an empty list
      // writes just 0.
      writeInt(validationSteps.size)
      validationSteps.forEach { step ->
        step.writeToParcel(this, flags)
      }
    }
  }

  class Creator : Parcelable.Creator<Validation> {
    override fun createFromParcel(parcel: Parcel): Validation {
      val mutableList: MutableList<Step> = mutableListOf()
      val size = parcel.readInt()
      repeat(size) {
        mutableList.add(Step.CREATOR.createFromParcel(parcel))
      }
      return Validation(mutableList)
    }

    override fun newArray(size: Int): Array<Validation?> {
      return arrayOfNulls(size)
    }

  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android looks up by name when
     * unparcelling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Validation> = Creator()
  }

}
