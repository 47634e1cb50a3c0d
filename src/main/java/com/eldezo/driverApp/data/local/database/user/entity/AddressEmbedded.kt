/*
 * Groups address columns under snake_case names without declaring a table, and every field
 * defaults to null, so AddressEmbedded() is an empty address. Room cannot store the coordinates
 * list directly, so it needs a type converter wherever it is persisted.
 */
package com.eldezo.driverApp.data.local.database.user.entity

import androidx.room.ColumnInfo

data class AddressEmbedded(
    @ColumnInfo(name = "address1")
    val address1: String? = null,
    @ColumnInfo(name = "address2")
    val address2: String? = null,
    @ColumnInfo(name = "city")
    val city: String? = null,
    @ColumnInfo(name = "state")
    val state: String? = null,
    @ColumnInfo(name = "postal_code")
    val postalCode: String? = null,
    @ColumnInfo(name = "country")
    val country: String? = null,
    @ColumnInfo(name = "coordinates")
    val coordinates: List<Double>? = null,
    @ColumnInfo(name = "timezone")
    val timezone: String? = null
)
