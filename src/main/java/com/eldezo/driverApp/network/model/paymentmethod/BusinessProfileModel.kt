/*
 * Business profile decoded by Moshi, with the JSON key user_id read into userId, and Parcelable
 * for Android bundles.
 */
package com.eldezo.driverApp.network.model.paymentmethod

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BusinessProfileModel(
    val id: Long,
    @Json(name = "user_id") val userId: Long,
    val email: String
) : Parcelable
