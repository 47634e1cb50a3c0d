/*
 * Request body for account creation; Moshi maps each camelCase property to the snake_case key in
 * its @Json name.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Only phoneNumber is nullable; the marketing flag is sent under the "marketing_allowed" key.
 */
@Parcelize
data class CreateAccountRequestBody(
    val email: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    val password: String,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "marketing_allowed") val isMarketingAllowed: Boolean
): Parcelable
