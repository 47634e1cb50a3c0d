package com.ixlarix.android.sdk.location

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.location.internal.CreateReviewRequestBody
import com.ixlarix.android.sdk.location.internal.InternalLocationsService
import com.ixlarix.android.sdk.parameters.QueryParam

/**
 * Public entry point for location calls. Each method forwards to the internal service and returns
 * its response unchanged. Failures come back inside NetworkResponse as ApiError rather than being
 * thrown here.
 */
class LocationsService(
    private val internalLocationsService: InternalLocationsService
) {

    /**
     * Creates a review for a location.
     *
     * @param locationId The id of the location being reviewed.
     * @param bookingId The id of the booking for the given location.
     * @param authorizationCode Optional authorization code sent with the review.
     * @param rating The rating given to the location.
     * @param comment An optional user comment about the location.
     */
    suspend fun createReview(
        locationId: String,
        bookingId: Long,
        authorizationCode: String? = null,
        rating: Int,
        comment: String? = null
    ): NetworkResponse<Review, ApiError> {
        // The flat public arguments are packed into a request body. locationId stays separate, so
        // it is sent apart from the body fields. Null authorizationCode and comment are passed on
        // as null.
        return internalLocationsService.createReview(
            locationId = locationId,
            createReviewRequestBody = CreateReviewRequestBody(
                bookingId = bookingId,
                authorizationCode = authorizationCode,
                rating = rating,
                comment = comment
            )
        )
    }

    /**
     * Gets locations.
     *
     * @param query Defines which locations are returned in the [NetworkResponse].
     */
    suspend fun getLocations(query: QueryParam): NetworkResponse<List<Location>, ApiError> {
        // The query is passed through unchanged, so filtering and paging depend entirely on what
        // the caller puts in it.
        return internalLocationsService.getLocations(query)
    }

    /**
     * Gets reviews.
     *
     * @param locationId The id of the location whose reviews are being gotten.
     */
    suspend fun getReviews(locationId: String): NetworkResponse<List<Review>, ApiError> {
        return internalLocationsService.getReviews(locationId)
    }
}
