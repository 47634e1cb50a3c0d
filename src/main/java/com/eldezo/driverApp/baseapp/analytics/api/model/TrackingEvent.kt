/*
 * Describes one analytics event whose field names are the same for its JSON keys and its Room
 * columns, and which can be passed around as a Parcelable. Every field has a default, so an event
 * can be built from only the fields a caller knows.
 */
package com.eldezo.driverApp.baseapp.analytics.api.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.ColumnInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Column and key names are fixed strings, so renaming a Kotlin property keeps stored and sent data
 * compatible, but changing a name string, such as the capitalised "Page_uuid", does not.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class TrackingEvent(
	@ColumnInfo(name = "analytics_id")
	@Json(name = "analytics_id")
	val analyticsId: String = "",

	@ColumnInfo(name = "client_id")
	@Json(name = "client_id")
	val clientId: String = "",

	@ColumnInfo(name = "Page_uuid")
	@Json(name = "Page_uuid")
	val uuid: String? = null,

	@ColumnInfo(name = "event_name")
	@Json(name = "event_name")
	val eventName: String = "",

	@ColumnInfo(name = "page_name")
	@Json(name = "page_name")
	val pageName: String? = null,

	@ColumnInfo(name = "page_type")
	@Json(name = "page_type")
	val pageType: String? = null,

	@ColumnInfo(name = "name")
	@Json(name = "name")
	val objectName: String = "", // name of the object the event refers to

	@ColumnInfo(name = "type")
	@Json(name = "type")
	val objectType: String = "", // what type of object, e.g. “button”

	@ColumnInfo(name = "properties")
	@Json(name = "properties")
	val properties: List<TrackingProperty>? = null,

	@ColumnInfo(name = "timestamp")
	@Json(name = "timestamp")
	val timestamp: Long = 0L,

	@ColumnInfo(name = "position", defaultValue = "")
	@Json(name = "position")
	val position: String = "",
	) : Parcelable
