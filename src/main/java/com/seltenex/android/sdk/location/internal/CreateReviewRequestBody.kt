/*
 * Carries the JSON body for posting a review: booking_id and rating are required, while
 * authorization_code and comment default to null when omitted.
 */
package com.seltenex.android.sdk.location.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreateReviewRequestBody(
    @Json(name = "booking_id")
    val bookingId: Long,
    @Json(name = "authorization_code")
    val authorizationCode: String? = null,
    @Json(name = "rating")
    val rating: Int,
    @Json(name = "comment")
    val comment: String? = null
)
