/*
 * Describes one booking as a value read by Moshi from JSON, passable between Android components as
 * a Parcelable, and keyed by id when stored through Room.
 */
package com.eldezo.driverApp.network.model.booking

import android.os.Parcelable

import androidx.room.Embedded
import androidx.room.PrimaryKey

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookingModel(
        @PrimaryKey
        val id: Long,
        @Json(name="scan_code")
        val scanCode: String?,
        @Json(name="start_time")
        val startTime: String,
        @Json(name="end_time")
        val endTime: String,
        @Json(name="price_paid")
        val pricePaid: Map<String, String>,
        @Json(name="full_price")
        val fullPrice: Map<String, String>,
        @Json(name="authorization_code")
        val authorizationCode: String?,
        val type: String,
        @Json(name="cancellable")
        val isCancellable: Boolean = true,
        @Json(name="on_demand")
        val isOnDemand: Boolean = false,
        @Json(name="_embedded")
        @Embedded
        val embedded : EmbeddedModel
): Parcelable
