/*
 * Holds one autocomplete place result as an immutable value that Moshi reads from JSON, that Room
 * can map to columns, and that Android can pass between components as a Parcelable.
 */
package com.eldezo.driverApp.network.model.autocomplete

import android.os.Parcelable

import androidx.room.ColumnInfo

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Snake_case JSON keys and column names map onto camelCase properties; slug, address, city, state
 * and postal code may be null, and shortName defaults to an empty string when a caller omits it.
 */
@Parcelize
data class PlaceModel(
        @Json(name = "id")
        @ColumnInfo(name= "id")
        val id: String,
        @Json(name="result_type")
        @ColumnInfo(name= "result_type")
        val resultType: String,
        @Json(name="full_name")
        @ColumnInfo(name= "full_name")
        val fullName: String,
        @Json(name="short_name")
        @ColumnInfo(name= "short_name")
        val shortName: String  = "",
        val coordinates: List<Float>,
        val slug: String?,
        val address: String?,
        val city: String?,
        val state: String?,
        @Json(name="postal_code")
        @ColumnInfo(name= "postal_code")
        val postalCode: String?,
        val country: String,
        val timezone: String,
        @Json(name="must_resolve")
        @ColumnInfo(name= "must_resolve")
        val mustResolve: Boolean
): Parcelable
