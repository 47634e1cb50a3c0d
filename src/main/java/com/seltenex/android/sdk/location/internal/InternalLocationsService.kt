/*
 * Declares the Retrofit endpoints for locations: a query-driven location list, plus reading or
 * creating the reviews of one location id. Each call suspends and returns a NetworkResponse
 * holding either the parsed body or an ApiError.
 */
package com.seltenex.android.sdk.location.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.location.Review
import com.seltenex.android.sdk.parameters.QueryParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface InternalLocationsService {

    /**
     * The zoom and fields query parameters are fixed in the path, so every caller gets the seller
     * embed and these location fields.
     */
    @GET("v4/locations/?zoom=pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
    suspend fun getLocations(@Query("q") query: QueryParam): NetworkResponse<out List<Location>, ApiError>

    /**
     * Both review calls share this path, and the HTTP method alone decides whether reviews are
     * listed or one is created.
     */
    @GET("v4/locations/{id}/reviews")
    suspend fun getReviews(@Path("id") locationId: String): NetworkResponse<out List<Review>, ApiError>

    @POST("v4/locations/{id}/reviews")
    suspend fun createReview(@Path("id") locationId: String, @Body body: CreateReviewRequestBody): NetworkResponse<Review, ApiError>
}
