/*
 * Describes a location that Moshi reads from JSON, Room keeps as a row of the location table and
 * Android passes in parcels; several fields use snake_case names in both the JSON and the table.
 */
package com.eldezo.driverApp.network.model.location

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * The id becomes the primary key column location_id, so one row exists per id; the embedded rating
 * summary's columns sit flat in this table, and when JSON omits supports_booking_extension the
 * generated adapter falls back to false.
 */
@Entity(tableName = "location")
@JsonClass(generateAdapter = true)
@Parcelize
data class LocationModel(

    @PrimaryKey
    @ColumnInfo(name = "location_id")
    val id: String,
    val name: String,
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String,

    @ColumnInfo(name = "postal_code")
    @Json(name = "postal_code")
    val postalCode: String,

    val country: String?,
    val currency: String,
    val entrances: List<EntranceModel>,
    val photos: List<PhotoModel>,
    val timezone: String?,
    val description: String?,

    @Embedded
    @Json(name = "rating_summary")
    val ratingSummary: RatingSummaryModel?,

    @ColumnInfo(name = "scan_format")
    @Json(name = "scan_format")
    val scanFormat: String?,

    @ColumnInfo(name = "validation_method")
    @Json(name = "validation_method")
    val validationMethod: String?,

    val directions: String?,
    val hours: List<String>?,

    @ColumnInfo(name = "supports_booking_extension")
    @Json(name = "supports_booking_extension")
    val isBookingExtensionSupported: Boolean = false

) : Parcelable
