/*
 * Holds eight string properties, each mapped to a snake_case Room column, while JSON uses the
 * camelCase property names.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

/**
 * Only passValue and customerName have defaults, both "HIDDEN"; the other six must always be
 * supplied.
 */
@JsonClass(generateAdapter = true)
data class DisplayEntity(
    @ColumnInfo(name = "scan_code")
    val scanCode: String,

    @ColumnInfo(name = "pass_number")
    val passNumber: String,

    @ColumnInfo(name = "pricing_codes")
    val pricingCodes: String,

    @ColumnInfo(name = "license_plate")
    val licensePlate: String,

    @ColumnInfo(name = "pass_value")
    val passValue: String = "HIDDEN",

    @ColumnInfo(name = "gate_button")
    val gateButton: String,

    @ColumnInfo(name = "print_instructions")
    val printInstructions: String,

    @ColumnInfo(name = "customer_name")
    val customerName: String = "HIDDEN"
)
