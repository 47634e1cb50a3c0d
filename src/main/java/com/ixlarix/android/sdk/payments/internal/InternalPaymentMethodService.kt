/*
 * Retrofit interface for the payment-method and business-profile endpoints. Retrofit supplies the
 * implementation, and each suspend function performs one HTTP call. Each call returns
 * NetworkResponse, whose type arguments give the expected body type and ApiError as the error
 * type.
 */
package com.ixlarix.android.sdk.payments.internal

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.common.EmptyResponse
import com.ixlarix.android.sdk.payments.paymentmethod.BusinessProfile
import com.ixlarix.android.sdk.payments.paymentmethod.PaymentMethod
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

@Suppress(
    "ConstructorParameterNaming",
    "FunctionParameterNaming"
)
internal interface InternalPaymentMethodService {

    /**
     * The zoom query is fixed in the URL, so it is sent on every call; the two PATCH endpoints
     * carry the same query.
     */
    @GET("v4/accounts/me/payment_methods?zoom=pw:business_profiles")
    suspend fun getPaymentMethods(): NetworkResponse<List<PaymentMethod>, ApiError>

    @POST("v4/accounts/me/payment_methods")
    suspend fun createPaymentMethod(
        @Body body: CreateTokenizedPaymentMethodRequestBody
    ): NetworkResponse<PaymentMethod, ApiError>

    /**
     * Retrofit substitutes the id into the path and URL-encodes it, because encoded is not set.
     */
    @DELETE("v4/accounts/me/payment_methods/{id}")
    suspend fun deletePaymentMethod(
        @Path("id") paymentMethodId: String
    ): NetworkResponse<EmptyResponse, ApiError>

    @PATCH("v4/accounts/me/payment_methods/{id}?zoom=pw:business_profiles")
    suspend fun updatePaymentMethod(
        @Path("id") paymentMethodId: String,
        @Body body: UpdatePaymentMethodRequestBody
    ): NetworkResponse<PaymentMethod, ApiError>

    /**
     * The trailing slash is part of the declared path and is sent as written.
     */
    @POST("v4/business_profiles/")
    suspend fun createBusinessProfile(
        @Body body: CreateTokenizedBusinessProfileRequestBody
    ): NetworkResponse<BusinessProfile, ApiError>

    /**
     * Unlike createBusinessProfile, this call declares its response body as PaymentMethod.
     */
    @PATCH("v4/business_profiles/{id}?zoom=pw:business_profiles")
    suspend fun updateBusinessProfile(
        @Path("id") businessProfileId: String,
        @Body body: UpdateBusinessProfileRequestBody
    ): NetworkResponse<PaymentMethod, ApiError>
}
