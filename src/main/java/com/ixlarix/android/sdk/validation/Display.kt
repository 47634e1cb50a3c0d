/*
 * Holds eight display statuses parsed from JSON through a qualifier-annotated adapter, with
 * passValue and customerName falling back to HIDDEN when their keys are absent. It is also
 * Parcelable: writeToParcel stores each status by enum name, and Creator rebuilds them with
 * valueOf in the same order.
 */
package com.ixlarix.android.sdk.validation

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.internal.adapters.DisplayStatusQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Display(
    @DisplayStatusQualifier @Json(name = "scan_code") val scanCode: DisplayStatus,
    @DisplayStatusQualifier @Json(name = "pass_number") val passNumber: DisplayStatus,
    @DisplayStatusQualifier @Json(name = "pricing_codes") val pricingCodes: DisplayStatus,
    @DisplayStatusQualifier @Json(name = "license_plate") val licensePlate: DisplayStatus,
    @DisplayStatusQualifier @Json(name = "pass_value") val passValue: DisplayStatus = DisplayStatus.HIDDEN,
    @DisplayStatusQualifier @Json(name = "gate_button") val gateButton: DisplayStatus,
    @DisplayStatusQualifier @Json(name = "print_instructions") val printInstructions: DisplayStatus,
    @DisplayStatusQualifier @Json(name = "customer_name") val customerName: DisplayStatus = DisplayStatus.HIDDEN
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcels are read back positionally, so this write order must match the reads in
     * createFromParcel; reordering one side alone swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(scanCode.name)
        dest.writeString(passNumber.name)
        dest.writeString(pricingCodes.name)
        dest.writeString(licensePlate.name)
        dest.writeString(passValue.name)
        dest.writeString(gateButton.name)
        dest.writeString(printInstructions.name)
        dest.writeString(customerName.name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Display> = Creator()
    }

    class Creator : Parcelable.Creator<Display> {
        /**
         * A null string fails on !!, and a name with no matching constant makes valueOf throw
         * IllegalArgumentException, so both sides must agree on the DisplayStatus constants.
         */
        override fun createFromParcel(src: Parcel): Display = Display(
                DisplayStatus.valueOf(src.readString()!!),
                DisplayStatus.valueOf(src.readString()!!),
                DisplayStatus.valueOf(src.readString()!!),
                DisplayStatus.valueOf(src.readString()!!),
                DisplayStatus.valueOf(src.readString()!!),
                DisplayStatus.valueOf(src.readString()!!),
                DisplayStatus.valueOf(src.readString()!!),
                DisplayStatus.valueOf(src.readString()!!)
        )

        override fun newArray(size: Int): Array<Display?> {
            return arrayOfNulls(size)
        }
    }
}
