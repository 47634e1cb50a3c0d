/*
 * Carries seven string values parsed from JSON; each Json annotation maps a snake_case key to its
 * camelCase property.
 */
package com.eldezo.driverApp.network.model.validation

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code so instances can pass in an Intent or Bundle.
 */
@Parcelize
data class DisplayModel(

        @Json(name = "scan_code")
        val scanCode: String,

        @Json(name = "pass_number")
        val passNumber: String,

        @Json(name = "pricing_codes")
        val pricingCodes: String,

        @Json(name = "license_plate")
        val licensePlate: String,

        @Json(name = "full_price")
        val fullPrice: String,

        @Json(name = "gate_button")
        val gateButton: String,

        @Json(name = "print_instructions")
        val printInstructions: String

) : Parcelable
