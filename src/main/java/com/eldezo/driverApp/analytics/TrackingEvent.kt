/*
 * Describes one analytics event that Moshi can serialize and that can be passed through a Parcel,
 * with optional key-value properties attached.
 */
package com.eldezo.driverApp.analytics

import android.os.Parcelable
import androidx.room.ColumnInfo
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Each annotated field gets the same JSON key and Room column name (uuid maps to Page_uuid), and
 * every field has a default, so an event can be built with no arguments; properties and timestamp
 * keep their Kotlin names, and timestamp defaults to zero.
 */
@Parcelize
data class TrackingEvent(
        @Json(name="analytics_id")
        @ColumnInfo(name = "analytics_id")
        val analyticsId :String = "",

        @Json(name="client_id")
        @ColumnInfo(name = "client_id")
        val clientId :String = "",

        @Json(name="Page_uuid")
        @ColumnInfo(name = "Page_uuid")
        val uuid :String? = null,

        @Json(name="event_name")
        @ColumnInfo(name = "event_name")
        val eventName :String = "",

        @Json(name="page_name")
        @ColumnInfo(name = "page_name")
        val pageName :String? = null,

        @Json(name="page_type")
        @ColumnInfo(name = "page_type")
        val pageType :String? = null,

        @Json(name = "name")
        @ColumnInfo(name = "name")
        val objectName: String = "",

        @Json(name = "type")
        @ColumnInfo(name = "type")
        val objectType: String = "",

        val properties: List<TrackingProperty>? = null,

        val timestamp: Long =0): Parcelable
