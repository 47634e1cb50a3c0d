/*
 * Declares the Retrofit suspend endpoints for account work: password reset and recovery, creating,
 * reading, updating and deleting the signed-in account, phone verification, authorized services,
 * recommended locations, gate payloads, integration tokens and Expensify linking. Each call
 * returns a NetworkResponse that carries either the decoded success body or a decoded error body.
 * Request bodies are Moshi data classes whose generated adapters write their snake_case keys. Most
 * paths are relative, so Retrofit resolves them against the base URL's path.
 */
package com.ixlarix.android.sdk.account.internal

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.account.Account
import com.ixlarix.android.sdk.account.GateAuthorization
import com.ixlarix.android.sdk.account.RecommendedLocation
import com.ixlarix.android.sdk.account.authorizedservices.AuthorizedService
import com.ixlarix.android.sdk.account.authorizedservices.AuthorizedServices
import com.ixlarix.android.sdk.auth.token.Token
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.common.EmptyResponse
import com.ixlarix.android.sdk.common.integration.Integration
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations, and each suspend method must be
 * called from a coroutine.
 */
internal interface InternalAccountService {

    @POST("v4/accounts/reset_password")
    suspend fun resetPassword(@Body requestBody: InternalResetPasswordRequestBody): NetworkResponse<Token, ApiError>

    @POST("v4/accounts/recoveries")
    suspend fun forgotPassword(@Body requestBody: ForgotPasswordRequestBody): NetworkResponse<EmptyResponse, ApiError>

    /**
     * The fields query asks for the default account fields plus is_phone_verified, and the other
     * account reads and writes below repeat it.
     */
    @POST("v4/accounts?fields=:default,is_phone_verified")
    suspend fun createAccount(@Body requestBody: CreateAccountRequestBody): NetworkResponse<Account, ApiError>

    @DELETE("v4/accounts/me")
    suspend fun deleteAccount(): NetworkResponse<EmptyResponse, ApiError>

    /**
     * This method and the next share one path and one POST verb; they differ only in body type and
     * in the result type decoded.
     */
    @POST("v4/accounts/me/phone_verification?fields=:default,is_phone_verified")
    suspend fun sendPhoneVerification(@Body requestBody: PhoneVerificationRequestBody): NetworkResponse<EmptyResponse, ApiError>

    @POST("v4/accounts/me/phone_verification?fields=:default,is_phone_verified")
    suspend fun submitPhoneVerificationCode(@Body requestBody: VerificationCodeRequestBody): NetworkResponse<Account, ApiError>

    @GET("v4/accounts/me?fields=:default,is_phone_verified")
    suspend fun getAccount(): NetworkResponse<Account, ApiError>

    /**
     * The zoom parameter embeds authorized_services in the account response, which is decoded as
     * AuthorizedServices rather than Account.
     */
    @GET("v4/accounts/me?fields=:default,is_phone_verified&zoom=pw:authorized_services")
    suspend fun getAuthorizedServices(): NetworkResponse<AuthorizedServices, ApiError>

    /**
     * The zoom and fields parameters embed each recommendation's location with the extra location
     * fields listed, such as timezone, hours and on-demand integrations.
     */
    @GET("v4/accounts/me/recommendations?zoom=pw:location&fields=:default,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
    suspend fun getRecommendedLocations(): NetworkResponse<List<RecommendedLocation>, ApiError>

    @PATCH("v4/accounts/me?fields=:default,is_phone_verified")
    suspend fun updateAccount(@Body requestBody: UpdateAccountRequestBody): NetworkResponse<Account, ApiError>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL; the exit variant below does the same.
     */
    @POST("/v4/accounts/me/gate_technologies/ble_vend")
    suspend fun submitBleVendEntryPayload(@Body requestBody: BleVendEntryRequestBody): NetworkResponse<EmptyResponse, ApiError>

    @POST("/v4/accounts/me/gate_technologies/ble_vend")
    suspend fun submitBleVendExitPayload(@Body requestBody: BleVendExitRequestBody): NetworkResponse<EmptyResponse, ApiError>

    /**
     * This is a POST because the requested integration types travel in the body, and a list of
     * Integration comes back.
     */
    @POST("v4/accounts/me/integration_tokens")
    suspend fun getIntegrationTokens(@Body requestBody: IntegrationTypesRequestBody): NetworkResponse<List<Integration>, ApiError>

    /**
     * Failures decode into GateAuthorization rather than ApiError, so callers read both outcomes
     * with one type.
     */
    @POST("v4/accounts/me/gate_technologies/ble_dalmedex")
    suspend fun openDalmedexGate(@Body requestBody: OpenDalmedexGateRequestBody): NetworkResponse<GateAuthorization, GateAuthorization>

    /**
     * Takes no body and uses the internal/v1 prefix instead of v4.
     */
    @POST("internal/v1/expensify/users")
    suspend fun linkExpensify(): NetworkResponse<AuthorizedService, ApiError>

    @DELETE("internal/v1/expensify/users")
    suspend fun unlinkExpensify(): NetworkResponse<EmptyResponse, ApiError>
}
