/*
 * Describes a postal address with optional coordinates and timezone, usable both as Room columns
 * and as Moshi JSON; every field is nullable and defaults to null.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

/**
 * Room stores the postal code in the column postal_code, while the JSON adapter reads and writes
 * the property name postalCode, so the two formats differ there.
 */
@JsonClass(generateAdapter = true)
data class AddressEntity(
    @ColumnInfo(name = "address1")
    val address1: String? = null,

    @ColumnInfo(name = "address2")
    val address2: String? = null,

    @ColumnInfo(name = "types")
    val types: List<String>? = null,

    @ColumnInfo(name = "city")
    val city: String? = null,

    @ColumnInfo(name = "state")
    val state: String? = null,

    @ColumnInfo(name = "postal_code")
    val postalCode: String? = null,

    @ColumnInfo(name = "country")
    val country: String? = null,

    @ColumnInfo(name="coordinates")
    val coordinates:List<Double>? = null,

    @ColumnInfo(name = "timezone")
    val timezone: String? = null
)
