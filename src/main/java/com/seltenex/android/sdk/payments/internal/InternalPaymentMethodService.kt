/*
 * Declares the Retrofit endpoints for the signed-in account's payment methods and for business
 * profiles. Each suspend call performs one request and returns a NetworkResponse typed with the
 * expected body and ApiError.
 */
package com.seltenex.android.sdk.payments.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.common.EmptyResponse
import com.seltenex.android.sdk.payments.paymentmethod.BusinessProfile
import com.seltenex.android.sdk.payments.paymentmethod.PaymentMethod
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface InternalPaymentMethodService {
    /**
     * The zoom values are the same keys PaymentMethodEmbedded reads, so listed methods can carry
     * business profiles and a geo-restricted address.
     */
    @GET("v4/accounts/me/payment_methods?zoom=pw:business_profiles,pw:geo_restricted_address")
    suspend fun getPaymentMethods(): NetworkResponse<List<PaymentMethod>, ApiError>

    /**
     * The id is substituted into the path, and success carries an EmptyResponse.
     */
    @DELETE("v4/accounts/me/payment_methods/{id}")
    suspend fun deletePaymentMethod(
        @Path("id") paymentMethodId: String
    ): NetworkResponse<EmptyResponse, ApiError>

    @PUT("v4/accounts/me/payment_methods/{id}?zoom=pw:business_profiles,pw:geo_restricted_address")
    suspend fun updatePaymentMethod(
        @Path("id") paymentMethodId: String,
        @Body body: UpdatePaymentMethodRequestBody
    ): NetworkResponse<PaymentMethod, ApiError>

    /**
     * Only the geo-restricted address is zoomed here, unlike the list and update calls.
     */
    @POST("v4/accounts/me/payment_methods?zoom=pw:geo_restricted_address")
    suspend fun createPaymentMethod(
        @Body body: CreateTokenizedPaymentMethodRequestBody
    ): NetworkResponse<PaymentMethod, ApiError>

    @POST("v4/business_profiles/")
    suspend fun createBusinessProfile(
        @Body body: CreateTokenizedBusinessProfileRequestBody
    ): NetworkResponse<BusinessProfile, ApiError>

    /**
     * The reply is decoded as a PaymentMethod, with business profiles zoomed.
     */
    @PUT("v4/business_profiles/{id}?zoom=pw:business_profiles")
    suspend fun updateBusinessProfile(
        @Path("id") businessProfileId: String,
        @Body body: UpdateBusinessProfileRequestBody
    ): NetworkResponse<PaymentMethod, ApiError>
}
