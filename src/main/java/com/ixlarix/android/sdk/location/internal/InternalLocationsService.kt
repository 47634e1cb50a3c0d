/*
 * Declares the suspend calls the location code uses: a filtered location list, the reviews for one
 * location and posting a new review. Each result is wrapped in NetworkResponse with ApiError as
 * its error type.
 */
package com.ixlarix.android.sdk.location.internal

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.location.Review
import com.ixlarix.android.sdk.parameters.QueryParam

import retrofit2.http.a_2
import retrofit2.http.f
import retrofit2.http.o
import retrofit2.http.s
import retrofit2.http.t

internal interface InternalLocationsService {

    /**
     * The zoom and fields parameters are fixed in the path, so only q varies per call.
     */
    @f(
        "v4/locations/" +
                "?zoom=pw:seller" +
                "&fields=location::default,location:timezone,location:description,location:directions," +
                "location:rating_summary,location:hours,location:supports_booking_extension," +
                "location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers"
    )
    suspend fun getLocations(@t("q") query: QueryParam): NetworkResponse<List<Location>, ApiError>

    /**
     * getReviews and createReview both tag locationId with "id", the name of the placeholder in
     * the path template they share.
     */
    @f("v4/locations/{id}/reviews")
    suspend fun getReviews(@s("id") locationId: String): NetworkResponse<List<Review>, ApiError>

    @o("v4/locations/{id}/reviews")
    suspend fun createReview(
        @s("id") locationId: String,
        @a_2 body: CreateReviewRequestBody
    ): NetworkResponse<Review, ApiError>
}
