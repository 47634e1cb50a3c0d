/*
 * Exposes account operations as suspend functions that each pack their arguments into a request
 * body and pass it to the injected InternalAccountService, returning its NetworkResponse as is or,
 * for authorized services, mapped with convert. The clientId given at construction is added only
 * to the password reset request. getAccount is the one call with a side effect: on success it
 * stores the returned account id in accountInfoManager, which this class otherwise never touches.
 * No method here requires another to run first, and nothing is retried or cached at this level.
 */
package com.ixlarix.android.sdk.account

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.account.authorizedservices.AuthorizedService
import com.ixlarix.android.sdk.account.internal.BleVendEntryRequestBody
import com.ixlarix.android.sdk.account.internal.BleVendExitRequestBody
import com.ixlarix.android.sdk.account.internal.CreateAccountRequestBody
import com.ixlarix.android.sdk.account.internal.ForgotPasswordRequestBody
import com.ixlarix.android.sdk.account.internal.IntegrationTypesRequestBody
import com.ixlarix.android.sdk.account.internal.InternalAccountService
import com.ixlarix.android.sdk.account.internal.InternalResetPasswordRequestBody
import com.ixlarix.android.sdk.account.internal.OpenDalmedexGateRequestBody
import com.ixlarix.android.sdk.account.internal.PhoneVerificationRequestBody
import com.ixlarix.android.sdk.account.internal.UpdateAccountRequestBody
import com.ixlarix.android.sdk.account.internal.VerificationCodeRequestBody
import com.ixlarix.android.sdk.auth.token.Token
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.common.EmptyResponse
import com.ixlarix.android.sdk.common.integration.Integration
import com.ixlarix.android.sdk.internal.convert

/**
 * Functionality for creating and managing an account.
 */
class AccountService internal constructor(
    private val internalAccountService: InternalAccountService,
    private val clientId: String,
    private val accountInfoManager: AccountInfoManager
) {
    /**
     * Attempts to create an account with the given information.
     *
     * @param captchaToken The token provided by the Captcha handshake.
     * @return [NetworkResponse.Success] containing the [Account] details or
     * [NetworkResponse.UnknownError] or [NetworkResponse.ServerError] with [ApiError] details.
     */
    suspend fun createAccount(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        phoneNumber: String,
        isMarketingAllowed: Boolean,
        captchaToken: String? = null
    ): NetworkResponse<Account, ApiError> =
        internalAccountService.createAccount(
            CreateAccountRequestBody(
                email = email,
                firstName = firstName,
                lastName = lastName,
                password = password,
                phoneNumber = phoneNumber,
                isMarketingAllowed = isMarketingAllowed,
                captchaToken = captchaToken
            )
        )

    /**
     * Takes no arguments, so nothing in this class picks which account is deleted; the call goes
     * straight to internalAccountService and its NetworkResponse is returned unchanged.
     */
    suspend fun deleteAccount(): NetworkResponse<EmptyResponse, ApiError> =
        internalAccountService.deleteAccount()

    /**
     * Wraps the single email in a ForgotPasswordRequestBody; success carries an EmptyResponse, so
     * callers learn only whether the request was accepted.
     */
    suspend fun forgotPassword(email: String): NetworkResponse<EmptyResponse, ApiError> =
        internalAccountService.forgotPassword(ForgotPasswordRequestBody(email))

    /**
     * @return [NetworkResponse.Success] containing the user's [Account] details or
     * [NetworkResponse.UnknownError] or [NetworkResponse.ServerError] with [ApiError] details.
     */
    suspend fun getAccount(): NetworkResponse<Account, ApiError> {
        // Suspends until the internal service returns a Success or error response.
        val response = internalAccountService.getAccount()
        // Only a Success carries a body, so on any error the userId already held by
        // accountInfoManager is left as it was, possibly from an earlier call.
        if (response is NetworkResponse.Success) {
            accountInfoManager.userId = response.body.id
        }
        // The same response object is returned whether or not the id was stored, so callers see
        // exactly what the internal service produced.
        return response
    }

    /**
     * @return [NetworkResponse.Success] containing the a list of [AuthorizedService]s or
     * [NetworkResponse.UnknownError] or [NetworkResponse.ServerError] with [ApiError] details.
     */
    suspend fun getAuthorizedServices(): NetworkResponse<List<AuthorizedService>, ApiError> =
        internalAccountService.getAuthorizedServices().convert { it.embedded.authorizedServices }

    /**
     * @return [NetworkResponse.Success] containing the a list of [Integration]s or
     * [NetworkResponse.UnknownError] or [NetworkResponse.ServerError] with [ApiError] details.
     */
    suspend fun getIntegrationTokens(types: String): NetworkResponse<List<Integration>, ApiError> =
        internalAccountService.getIntegrationTokens(IntegrationTypesRequestBody(types))

    /**
     * @return [NetworkResponse.Success] containing the a list of [RecommendedLocation]s or
     * [NetworkResponse.UnknownError] or [NetworkResponse.ServerError] with [ApiError] details.
     */
    suspend fun getRecommendedLocations(): NetworkResponse<List<RecommendedLocation>, ApiError> =
        internalAccountService.getRecommendedLocations()

    /**
     * @return [NetworkResponse.Success] containing the [AuthorizedService] for Expensify or
     * [NetworkResponse.UnknownError] or [NetworkResponse.ServerError] with [ApiError] details.
     */
    suspend fun linkExpensify(): NetworkResponse<AuthorizedService, ApiError> =
        internalAccountService.linkExpensify()

    /**
     * @return [NetworkResponse.Success] containing a [GateAuthorization] or
     * [NetworkResponse.ServerError] with [GateAuthorization] details.
     */
    suspend fun openDalmedexGate(
        siteId: String,
        nodeId: String,
        accessCode: String
    ): NetworkResponse<GateAuthorization, GateAuthorization> =
        internalAccountService.openDalmedexGate(OpenDalmedexGateRequestBody(siteId, nodeId, accessCode))

    /**
     * Unlike every other request here, this body also carries the clientId held by the service,
     * and success yields a Token rather than an Account or EmptyResponse.
     */
    suspend fun resetPassword(
        email: String,
        password: String,
        passwordResetToken: String
    ): NetworkResponse<Token, ApiError> =
        internalAccountService.resetPassword(
            InternalResetPasswordRequestBody(
                clientId = clientId,
                email = email,
                password = password,
                passwordResetToken = passwordResetToken
            )
        )

    /**
     * Sends only the phone number; the companion call submitPhoneVerificationCode takes the same
     * number together with a verification code and returns an Account.
     */
    suspend fun sendPhoneVerification(phoneNumber: String): NetworkResponse<EmptyResponse, ApiError> =
        internalAccountService.sendPhoneVerification(PhoneVerificationRequestBody(phoneNumber))

    /**
     * Builds a BleVendEntryRequestBody from the three strings without checking or transforming
     * them, so garageId, laneNumber and entryPayload reach the request exactly as the caller
     * passes them.
     */
    suspend fun submitBleVendEntryPayload(
        garageId: String,
        laneNumber: String,
        entryPayload: String
    ): NetworkResponse<EmptyResponse, ApiError> =
        internalAccountService.submitBleVendEntryPayload(
            BleVendEntryRequestBody(
                garageId = garageId,
                laneNumber = laneNumber,
                entryPayload = entryPayload
            )
        )

    /**
     * Mirrors submitBleVendEntryPayload, differing only in the body type and the exitPayload field
     * name; the result is likewise an EmptyResponse on success.
     */
    suspend fun submitBleVendExitPayload(
        garageId: String,
        laneNumber: String,
        exitPayload: String
    ): NetworkResponse<EmptyResponse, ApiError> =
        internalAccountService.submitBleVendExitPayload(
            BleVendExitRequestBody(
                garageId = garageId,
                laneNumber = laneNumber,
                exitPayload = exitPayload
            )
        )

    /**
     * Pairs the phone number with the code in one VerificationCodeRequestBody; a Success returns
     * the Account but, unlike getAccount, does not update accountInfoManager.
     */
    suspend fun submitPhoneVerificationCode(
        phoneNumber: String,
        verificationCode: String
    ): NetworkResponse<Account, ApiError> =
        internalAccountService.submitPhoneVerificationCode(
            VerificationCodeRequestBody(
                phoneNumber = phoneNumber,
                verificationCode = verificationCode
            )
        )

    /**
     * Counterpart of linkExpensify: linking returns the AuthorizedService, whereas unlinking
     * yields only an EmptyResponse on success.
     */
    suspend fun unlinkExpensify(): NetworkResponse<EmptyResponse, ApiError> =
        internalAccountService.unlinkExpensify()

    /**
     * Every parameter defaults to null, so callers can name just the fields they want to pass; all
     * six values, null or not, are placed in the UpdateAccountRequestBody.
     */
    suspend fun updateAccount(
        email: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        password: String? = null,
        phoneNumber: String? = null,
        isMarketingAllowed: Boolean? = null
    ): NetworkResponse<Account, ApiError> =
        internalAccountService.updateAccount(
            UpdateAccountRequestBody(
                email = email,
                firstName = firstName,
                lastName = lastName,
                password = password,
                phoneNumber = phoneNumber,
                isMarketingAllowed = isMarketingAllowed
            )
        )
}
