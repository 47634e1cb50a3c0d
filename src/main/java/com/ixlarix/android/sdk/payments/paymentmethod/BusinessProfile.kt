/*
 * Carries a profile's numeric id and email; Moshi reads it from JSON and Android can parcel it.
 */
package com.ixlarix.android.sdk.payments.paymentmethod

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BusinessProfile(
  @Json(name = "id") val id: Long,
  @Json(name = "email") val email: String = ""
) : Parcelable
