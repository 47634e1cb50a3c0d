/*
 * A customer's name, with both parts defaulting to empty strings, mapped to first_name and
 * last_name in JSON, and parcelable.
 */
package com.seltenex.android.sdk.bookings.parkingpass

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Customer(
    @Json(name = "first_name") val firstName: String = "",
    @Json(name = "last_name") val lastName: String = ""
) : Parcelable
