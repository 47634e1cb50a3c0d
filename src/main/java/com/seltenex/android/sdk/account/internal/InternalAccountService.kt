package com.seltenex.android.sdk.account.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.account.Account
import com.seltenex.android.sdk.account.GateAuthorization
import com.seltenex.android.sdk.account.RecommendedLocation
import com.seltenex.android.sdk.account.authorizedservices.AuthorizedService
import com.seltenex.android.sdk.account.authorizedservices.AuthorizedServices
import com.seltenex.android.sdk.auth.token.Token
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.common.EmptyResponse
import com.seltenex.android.sdk.common.integration.Integration
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * Internal API for managing Flash accounts.
 */
internal interface InternalAccountService {

  /**
   * Creates a Flash account.
   *
   * @param body request body defining the email to use, a temporary password, and various legal
   * acknowledgements.
   *
   * @return a [NetworkResponse] containing the information for the newly created account.
   */
  @POST("v4/accounts?fields=:default,is_phone_verified&zoom=pw:session")
  suspend fun createAccount(
    @Body
    body: CreateAccountRequestBody,
  ): NetworkResponse<Account, ApiError>

  /**
   * Deletes the Flash account.
   *
   * @return a [NetworkResponse] containing an [EmptyResponse].
   */
  @DELETE("v4/accounts/me")
  suspend fun deleteAccount(): NetworkResponse<EmptyResponse, ApiError>

  /**
   * Requests a password recovery for the provided email.
   *
   * @param body request body defining the email to use.
   *
   * @return a [NetworkResponse] containing an [EmptyResponse].
   */
  @POST("v4/accounts/recoveries")
  suspend fun forgotPassword(
    @Body
    body: ForgotPasswordRequestBody,
  ): NetworkResponse<EmptyResponse, ApiError>

  /**
   * Returns the user's Flash account.
   *
   * @return a [NetworkResponse] containing the information for the Flash account.
   */
  @GET("v4/accounts/me?fields=:default,is_phone_verified,feedback_reminder")
  suspend fun getAccount(): NetworkResponse<Account, ApiError>

  /**
   * Returns the services the user’s email address is authorized to access.
   *
   * @return a [NetworkResponse] containing the information for the services the user’s email
   * address is authorized to access.
   */
  @GET("v4/accounts/me?fields=:default,is_phone_verified&zoom=pw:authorized_services")
  suspend fun getAuthorizedServices(): NetworkResponse<AuthorizedServices, ApiError>

  /**
   * Returns an authorization token for all the services the user’s Flash account is authorized to
   * access.
   *
   * @param body request body defining the types for which to request integration tokens.
   *
   * @return a [NetworkResponse] containing a list of the [Integration]s including authorization
   * tokens.
   */
  @POST("v4/accounts/me/integration_tokens")
  suspend fun getIntegrationTokens(
    @Body
    body: IntegrationTypesRequestBody = IntegrationTypesRequestBody(),
  ): NetworkResponse<List<Integration>, ApiError>

  /**
   * Returns the recommended locations for the user’s Flash account.
   *
   * @return a [NetworkResponse] containing the information for the Flash account’s recommended
   * locations.
   */
  @GET("v4/accounts/me/recommendations?zoom=pw:location&fields=:default,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
  suspend fun getRecommendedLocations(): NetworkResponse<List<RecommendedLocation>, ApiError>

  /**
   * Links the user’s Flash account with Expensify.
   *
   * @return a [NetworkResponse] containing information for the linked Expensify account.
   */
  @POST("internal/v1/expensify/users")
  suspend fun linkExpensify(): NetworkResponse<AuthorizedService, ApiError>

  /**
   * Opens an Dalmedex gate.
   *
   * @param body request body defining the site, the node, and the associated access code.
   *
   * @return a [NetworkResponse] containing information about the gate authorization.
   */
  @POST("v4/accounts/me/gate_technologies/ble_dalmedex")
  suspend fun openDalmedexGate(
    @Body
    body: OpenDalmedexGateRequestBody,
  ): NetworkResponse<GateAuthorization, GateAuthorization>

  /**
   * Resets the user’s password with the available password reset token.
   *
   * @param body request body defining the email address, new password, and the password reset
   * token.
   *
   * @return a [NetworkResponse] containing an authorization token.
   */
  @POST("v4/accounts/reset_password")
  suspend fun resetPassword(
    @Body
    body: InternalResetPasswordRequestBody,
  ): NetworkResponse<Token, ApiError>

  /**
   * Requests a phone verification code.
   *
   * @param body request body defining the phone number to verify.
   */
  @POST("v4/accounts/me/phone_verification?fields=:default,is_phone_verified")
  suspend fun sendPhoneVerification(
    @Body
    body: PhoneVerificationRequestBody,
  ): NetworkResponse<EmptyResponse, ApiError>

  /**
   * Submits a BLE Vend entry payload.
   *
   * @param body request body defining the BLE Vend entry payload.
   */
  @POST("/v4/accounts/me/gate_technologies/ble_vend")
  suspend fun submitBleVendEntryPayload(
    @Body
    body: BleVendEntryRequestBody,
  ): NetworkResponse<EmptyResponse, ApiError>

  /**
   * Submits a BLE Vend exit payload.
   *
   * @param body request body defining the BLE Vend exit payload.
   */
  @POST("/v4/accounts/me/gate_technologies/ble_vend")
  suspend fun submitBleVendExitPayload(
    @Body
    body: BleVendExitRequestBody,
  ): NetworkResponse<EmptyResponse, ApiError>

  /**
   * Submits a phone verification code.
   *
   * @param body request body defining the phone number to verify, and the verification code.
   *
   * @return a [NetworkResponse] containing the information for the Flash account.
   */
  @POST("v4/accounts/me/phone_verification?fields=:default,is_phone_verified")
  suspend fun submitPhoneVerificationCode(
    @Body
    body: VerificationCodeRequestBody,
  ): NetworkResponse<Account, ApiError>

  /**
   * Unlinks the user’s Flash account from Expensify.
   *
   * @return a [NetworkResponse] containing an [EmptyResponse].
   */
  @DELETE("internal/v1/expensify/users")
  suspend fun unlinkExpensify(): NetworkResponse<EmptyResponse, ApiError>

  /**
   * Updates properties for the Flash account.
   *
   * @param body request body defining updated properties for the account.
   *
   * @return a [NetworkResponse] containing the information for the updated Flash account.
   */
  @PUT("v4/accounts/me?fields=:default,is_phone_verified,feedback_reminder")
  suspend fun updateAccount(
    @Body
    body: UpdateAccountRequestBody,
  ): NetworkResponse<Account, ApiError>

  /**
   * Verifies the user’s email address.
   *
   * @param options query parameters sent with the verification request.
   *
   * @return a [NetworkResponse] containing an [EmptyResponse].
   */
  @POST("v4/account_verification_codes")
  suspend fun verifyAccount(
    @QueryMap
    options: Map<String, String> = emptyMap(),
  ): NetworkResponse<EmptyResponse, ApiError>
}
