/*
 * Holds the validation steps read from the JSON key "validation_steps", empty by default, and
 * parcels them as a step count followed by each step's own parcel form, which the creator reads
 * back in the same order.
 */
package com.seltenex.android.sdk.location.ondemand

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.validation.Step
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Validation(
    @Json(name = "validation_steps")
    val validationSteps: List<Step> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(validationSteps.size)
        validationSteps.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<Validation> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The count read here bounds the loop; a count of zero gives an empty list without
            // reading any step.
            val validationStepsSize = readInt()
            val validationSteps = ArrayList<Step>(validationStepsSize)
            repeat(validationStepsSize) { validationSteps.add(parcelableCreator<Step>().createFromParcel(this)) }
            Validation(validationSteps)
        }
        override fun newArray(size: Int): Array<Validation?> = arrayOfNulls(size)
    }
}
