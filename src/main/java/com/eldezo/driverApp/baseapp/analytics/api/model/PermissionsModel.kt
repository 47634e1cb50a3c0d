/*
 * Holds notification and location permission states as required strings under the same JSON keys,
 * and can be passed between Android components as a Parcelable.
 */
package com.eldezo.driverApp.baseapp.analytics.api.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class PermissionsModel(
	@Json(name = "notification") val notification: String,
	@Json(name = "location") val location: String,
	) : Parcelable
