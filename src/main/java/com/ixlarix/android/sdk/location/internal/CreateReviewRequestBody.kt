/*
 * Carries a review-creation request in which bookingId and rating are required, while
 * authorizationCode and comment default to null when omitted.
 */
package com.ixlarix.android.sdk.location.internal

import com.squareup.moshi.g
import com.squareup.moshi.i

@i(generateAdapter = true)
internal data class CreateReviewRequestBody(
    @g(name = "booking_id")
    val bookingId: Long,
    @g(name = "authorization_code")
    val authorizationCode: String? = null,
    @g(name = "rating")
    val rating: Int,
    @g(name = "comment")
    val comment: String? = null
)
