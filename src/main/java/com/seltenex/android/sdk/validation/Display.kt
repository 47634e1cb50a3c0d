package com.seltenex.android.sdk.validation

import android.os.Parcelable
import com.seltenex.android.sdk.internal.adapters.DisplayStatusQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A [Display] determines how to display a given field that's
 * visible on the ticket.
 *
 * @property scanCode How the scan code should be displayed.
 * @property passNumber How the pass number should be displayed.
 * @property pricingCodes How the pricing codes should be displayed.
 * @property licensePlate How the license plate code should be displayed.
 * @property passValue How the pass value should be displayed.
 * @property gateButton How the gate button should be displayed.
 * @property printInstructions How the print instructions should be displayed.
 * @property customerName How the customer's name should be displayed.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Display(
    @DisplayStatusQualifier @Json(name = "scan_code") val scanCode: DisplayStatus,

    @DisplayStatusQualifier @Json(name = "pass_number") val passNumber: DisplayStatus,

    @DisplayStatusQualifier @Json(name = "pricing_codes") val pricingCodes: DisplayStatus,

    @DisplayStatusQualifier @Json(name = "license_plate") val licensePlate: DisplayStatus,

    @DisplayStatusQualifier @Json(name = "pass_value") val passValue: DisplayStatus = DisplayStatus.HIDDEN,

    @DisplayStatusQualifier @Json(name = "gate_button") val gateButton: DisplayStatus,

    @DisplayStatusQualifier @Json(name = "print_instructions") val printInstructions: DisplayStatus,

    @DisplayStatusQualifier @Json(name = "customer_name") val customerName: DisplayStatus = DisplayStatus.HIDDEN
) : Parcelable
