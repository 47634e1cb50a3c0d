/*
 * Wraps the account network calls so callers get typed NetworkResponse results, with a few local
 * side effects on success. Most methods build a request body from their arguments and pass it to
 * internalAccountService unchanged. Account creation may store the returned OAuth credentials in
 * authenticatedTokenManager, and fetching the account records its id in accountInfoManager. The
 * other calls shown here do not touch that local state. Password reset adds clientId itself, and
 * account verification builds a map that holds only the arguments that are not null.
 */
package com.seltenex.android.sdk.account

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.account.authorizedservices.AuthorizedService
import com.seltenex.android.sdk.account.internal.BleVendEntryRequestBody
import com.seltenex.android.sdk.account.internal.BleVendExitRequestBody
import com.seltenex.android.sdk.account.internal.CreateAccountRequestBody
import com.seltenex.android.sdk.account.internal.ForgotPasswordRequestBody
import com.seltenex.android.sdk.account.internal.IntegrationTypesRequestBody
import com.seltenex.android.sdk.account.internal.InternalAccountService
import com.seltenex.android.sdk.account.internal.InternalResetPasswordRequestBody
import com.seltenex.android.sdk.account.internal.OpenDalmedexGateRequestBody
import com.seltenex.android.sdk.account.internal.PhoneVerificationRequestBody
import com.seltenex.android.sdk.account.internal.UpdateAccountRequestBody
import com.seltenex.android.sdk.account.internal.VerificationCodeRequestBody
import com.seltenex.android.sdk.auth.AuthenticatedTokenManager
import com.seltenex.android.sdk.auth.token.Token
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.common.EmptyResponse
import com.seltenex.android.sdk.common.integration.Integration
import com.seltenex.android.sdk.internal.convert
import com.seltenex.android.sdk.internal.updateWith

/**
 * Handler for Account API requests
 *
 * @property internalAccountService underlying network service for account requests
 * @property clientId unique identifier for client application
 * @property accountInfoManager manager for persisted account info
 * @property authenticatedTokenManager handler for token storage/retrieval
 */
class AccountService internal constructor(
    private val internalAccountService: InternalAccountService,
    private val clientId: String,
    private val accountInfoManager: AccountInfoManager,
    private val authenticatedTokenManager: AuthenticatedTokenManager
) {
    /**
     * Creates an account from the given fields; captchaToken defaults to no token and
     * isPasswordless defaults to false.
     */
    suspend fun createAccount(
        email: String?,
        firstName: String?,
        lastName: String?,
        password: String?,
        phoneNumber: String?,
        isMarketingAllowed: Boolean,
        captchaToken: String? = null,
        isPasswordless: Boolean = false
    ): NetworkResponse<Account, ApiError> {
        // Arguments are passed by position, so their order here must follow the constructor of
        // CreateAccountRequestBody.
        val createAccountRequestBody = CreateAccountRequestBody(
            email,
            firstName,
            lastName,
            password,
            phoneNumber,
            isMarketingAllowed,
            captchaToken,
            isPasswordless
        )
        val result = internalAccountService.createAccount(createAccountRequestBody)
        if (result is NetworkResponse.Success) {
            // Credentials come from the optional embedded session; if the response has no session
            // or no credentials, this is null and nothing is stored.
            val oauthCredentials: Token? = result.body.session?.oauthCredentials
            // New credentials are stored only when no user is logged in yet, so creating an
            // account while signed in keeps the current session's tokens.
            if (!authenticatedTokenManager.isLoggedIn() && oauthCredentials != null) {
                authenticatedTokenManager.updateWith(oauthCredentials)
            }
        }

        // The response is returned unchanged whether or not credentials were stored, and failures
        // pass straight through.
        return result
    }

    /**
     * Forwards the call directly; no stored token or account info is cleared here.
     */
    suspend fun deleteAccount(): NetworkResponse<EmptyResponse, ApiError> =
        internalAccountService.deleteAccount()

    suspend fun forgotPassword(email: String): NetworkResponse<EmptyResponse, ApiError> =
        internalAccountService.forgotPassword(ForgotPasswordRequestBody(email))

    suspend fun getAccount(): NetworkResponse<Account, ApiError> {
        val result = internalAccountService.getAccount()
        if (result is NetworkResponse.Success) {
            // Caches the account's id in accountInfoManager; a failed call leaves any earlier id
            // in place.
            accountInfoManager.userId = result.body.id
        }

        return result
    }

    /**
     * The lambda given to convert takes the list of authorized services out of the embedded
     * container, so callers receive the list itself.
     */
    suspend fun getAuthorizedServices(): NetworkResponse<List<AuthorizedService>, ApiError> =
        internalAccountService.getAuthorizedServices().convert { embedded ->
            embedded.embedded.authorizedServices
        }

    /**
     * types is sent as one string inside IntegrationTypesRequestBody; it is not split or checked
     * here.
     */
    suspend fun getIntegrationTokens(types: String): NetworkResponse<List<Integration>, ApiError> =
        internalAccountService.getIntegrationTokens(IntegrationTypesRequestBody(types))

    suspend fun getRecommendedLocations(): NetworkResponse<List<RecommendedLocation>, ApiError> =
        internalAccountService.getRecommendedLocations()

    suspend fun linkExpensify(): NetworkResponse<AuthorizedService, ApiError> =
        internalAccountService.linkExpensify()

    /**
     * Unlike the other calls, the error side also uses GateAuthorization, so callers read the same
     * type on success and on failure.
     */
    suspend fun openDalmedexGate(siteId: String, nodeId: String, accessCode: String): NetworkResponse<GateAuthorization, GateAuthorization> =
        internalAccountService.openDalmedexGate(OpenDalmedexGateRequestBody(siteId, nodeId, accessCode))

    suspend fun resetPassword(
        email: String,
        password: String,
        passwordResetToken: String
    ): NetworkResponse<Token, ApiError> {
        // clientId comes from the constructor, so callers supply only the email, the new password
        // and the reset token.
        val resetPasswordRequestBody = InternalResetPasswordRequestBody(
            clientId, email, password, passwordResetToken
        )

        // The returned Token is only handed back to the caller; unlike createAccount, nothing is
        // stored in authenticatedTokenManager here.
        return internalAccountService.resetPassword(resetPasswordRequestBody)
    }

    suspend fun sendPhoneVerification(phoneNumber: String): NetworkResponse<EmptyResponse, ApiError> =
        internalAccountService.sendPhoneVerification(PhoneVerificationRequestBody(phoneNumber))

    /**
     * The entry and exit payloads are forwarded as opaque strings, together with the garage and
     * lane identifiers.
     */
    suspend fun submitBleVendEntryPayload(garageId: String, laneNumber: String, entryPayload: String): NetworkResponse<EmptyResponse, ApiError> =
        internalAccountService.submitBleVendEntryPayload(BleVendEntryRequestBody(garageId, laneNumber, entryPayload))

    suspend fun submitBleVendExitPayload(garageId: String, laneNumber: String, exitPayload: String): NetworkResponse<EmptyResponse, ApiError> =
        internalAccountService.submitBleVendExitPayload(BleVendExitRequestBody(garageId, laneNumber, exitPayload))

    suspend fun submitPhoneVerificationCode(
        phoneNumber: String,
        verificationCode: String
    ): NetworkResponse<Account, ApiError> {
        val verificationCodeRequestBody = VerificationCodeRequestBody(
            phoneNumber, verificationCode
        )

        // The returned Account is not written to accountInfoManager, unlike the result of
        // getAccount.
        return internalAccountService.submitPhoneVerificationCode(verificationCodeRequestBody)
    }

    suspend fun unlinkExpensify(): NetworkResponse<EmptyResponse, ApiError> =
        internalAccountService.unlinkExpensify()

    /**
     * Every field defaults to null so callers pass only what they change, and the nulls reach
     * UpdateAccountRequestBody as they are; the body receives isMarketingAllowed before
     * isFeedbackReminderOn, the reverse of this parameter list.
     */
    suspend fun updateAccount(
        email: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        password: String? = null,
        phoneNumber: String? = null,
        isFeedbackReminderOn: Boolean? = null,
        isMarketingAllowed: Boolean? = null
    ): NetworkResponse<Account, ApiError> =
        internalAccountService.updateAccount(
            UpdateAccountRequestBody(
                email,
                firstName,
                lastName,
                password,
                phoneNumber,
                isMarketingAllowed,
                isFeedbackReminderOn
            )
        )

    /**
     * Function used to verify an account
     *
     * @param countryCode User's phone country code (used in conjunction with [phoneNumber])
     * @param phoneNumber The user's phone number
     * @param email Email address associated with account we wish to verify
     * @param redirectUri URI used to return to your application
     * @param deliveryMethod Preferred delivery method
     */
    suspend fun verifyAccount(
        countryCode: Int? = 1,
        phoneNumber: String? = null,
        email: String? = null,
        redirectUri: String? = null,
        deliveryMethod: String? = null
    ): NetworkResponse<EmptyResponse, ApiError> {
        // Only keys for arguments that are not null are added, so the map never holds a null
        // value; mutableMapOf keeps keys in the order they were inserted.
        val requestBodyMap = mutableMapOf<String, String>()

        // countryCode defaults to 1, so it is included unless the caller passes null explicitly;
        // for example, passing only deliveryMethod = "sms" gives {country_code=1,
        // delivery_method=sms}.
        countryCode?.let { requestBodyMap["country_code"] = it.toString() }
        phoneNumber?.let { requestBodyMap["phone_number"] = it }
        email?.let { requestBodyMap["email"] = it }
        deliveryMethod?.let { requestBodyMap["delivery_method"] = it }
        redirectUri?.let { requestBodyMap["redirect_uri"] = it }

        return internalAccountService.verifyAccount(requestBodyMap)
    }
}
