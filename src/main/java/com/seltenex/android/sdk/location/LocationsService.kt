package com.seltenex.android.sdk.location

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.location.internal.CreateReviewRequestBody
import com.seltenex.android.sdk.location.internal.InternalLocationsService
import com.seltenex.android.sdk.parameters.QueryParam

/**
 * A thin public facade. Each call delegates to InternalLocationsService and returns its
 * NetworkResponse unchanged, so errors arrive as ApiError values.
 */
class LocationsService internal constructor(private val internalLocationsService: InternalLocationsService) {
    /**
     * Create a review of a booking for a [Location]
     *
     * @param locationId The unique identifier of the location for which you are submitting a review
     * @param bookingId The unique identifier of the booking that the review pertains to
     * @param authorizationCode An optional authorization code sent with the review
     * @param rating The rating left by the user
     * @param comment Your user's review
     *
     * @return [Review]
     */
    suspend fun createReview(
        locationId: String,
        bookingId: Long,
        authorizationCode: String? = null,
        rating: Int,
        comment: String? = null,
    ): NetworkResponse<Review, ApiError> {
        // Only the location id goes into the path. The booking, authorization code, rating and
        // comment are sent as the request body.
        return internalLocationsService.createReview(
            locationId = locationId,
            body = CreateReviewRequestBody(
                bookingId = bookingId,
                authorizationCode = authorizationCode,
                rating = rating,
                comment = comment
            )
        )
    }

    /**
     * Retrieve the [Location]s from the service
     *
     * @see QueryParam
     *
     * @param query The parameters to filter the results by
     *
     * @return A list of [Location]
     */
    suspend fun getLocations(query: QueryParam): NetworkResponse<List<Location>, ApiError> {
        // The query is passed through unchanged. Filtering is done by the service, not here.
        return internalLocationsService.getLocations(
            query = query
        )
    }

    /**
     * Retrieve the list of reviews for a [Location]
     *
     * @param locationId The unique identifier of the location for which you are wanting to get the reviews
     *
     * @return A list of [Review]
     */
    suspend fun getReviews(
        locationId: String,
    ): NetworkResponse<List<Review>, ApiError> {
        return internalLocationsService.getReviews(
            locationId = locationId
        )
    }
}
