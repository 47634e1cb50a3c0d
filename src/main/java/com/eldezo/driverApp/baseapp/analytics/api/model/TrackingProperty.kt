/*
 * Parcelable name/value string pair, read from JSON keys "name" and "value", and marked as a Room
 * entity for table "property".
 */
package com.eldezo.driverApp.baseapp.analytics.api.model

import android.os.Parcelable
import androidx.room.Entity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
@Entity(tableName = "property")
public data class TrackingProperty(
  @Json(name = "name") public val name: String,
  @Json(name = "value") public val value: String,
):Parcelable
