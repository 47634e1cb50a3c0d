/*
 * Declares the account contract for the driver app: sign-in by email and password, phone code,
 * bearer token or Google ID token, each yielding a Flow of RequestState<Token>, plus account
 * creation, profile update, password reset and phone verification. Account reads come in a
 * remote-only suspend form, a suspend form and a Flow form, and the last two take a forceRefresh
 * flag that defaults to false.
 */
package com.eldezo.driverApp.data.repository

import com.seltenex.android.sdk.auth.token.PublicToken
import com.seltenex.android.sdk.auth.token.Token
import com.seltenex.android.sdk.auth.token.TokenInfo
import com.seltenex.android.sdk.common.EmptyResponse
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    /**
     * Every parameter is nullable and the phone pair defaults to null, so one signature covers
     * both email-and-password and phone-and-code sign-in.
     */
    fun loginFlow(
        email: String?,
        password: String?,
        phoneNumber: String? = null,
        verificationCode: String? = null
    ): Flow<RequestState<Token>>

    fun loginCxWithTokenFlow(
        bearerToken: String
    ): Flow<RequestState<Token>>

    fun loginWithGoogleFlow(
        googleIdToken: String,
        email: String,
        firstName: String,
        lastName: String
    ): Flow<RequestState<Token>>

    suspend fun clearCache()

    suspend fun loadUserAccountRemote(): RequestState<AccountModel>

    suspend fun loadUserAccount(
        forceRefresh: Boolean = false,
    ): RequestState<AccountModel>

    fun loadUserAccountFlow(
        forceRefresh: Boolean = false,
    ): Flow<RequestState<AccountModel>>

    suspend fun loadPublicToken(): RequestState<PublicToken>

    suspend fun deleteUserAccount(): RequestState<EmptyResponse>

    /**
     * Emits a bare Boolean with no RequestState wrapper, so collectors receive no loading or error
     * states.
     */
    fun isPhoneVerifiedFlow(): Flow<Boolean>

    fun forgotPasswordFlow(
        email: String
    ): Flow<RequestState<EmptyResponse>>

    fun verifyPasswordFlow(
        email: String?,
        password: String?,
    ):Flow<RequestState<Token>>

    fun verifyAccount(
        countryCode: Int? = null,
        phoneNumber: String? = null,
        email: String? = null,
        redirectUri: String? = null,
        deliveryMethod: String? = null
    ):Flow<RequestState<EmptyResponse>>

    fun resetPasswordFlow(
        resetToken: String,
        email: String,
        password: String,
    ): Flow<RequestState<Token>>

    /**
     * Returns the created AccountModel rather than a Token, unlike the sign-in flows above.
     */
    fun createAccountAndLoginFlow(
        email: String?,
        firstName: String?,
        lastName: String?,
        phoneNumber: String?,
        password: String?,
        isMarketingOptIn: Boolean = true,
        captchaToken: String? = null,
        isPasswordless: Boolean = false
    ):Flow<RequestState<AccountModel>>

    fun getAuthenticatedTokenInfo(): Flow<RequestState<TokenInfo>>

    /**
     * Every argument is nullable and defaults to null, so a call names only the fields it
     * supplies; the Booleans are nullable too, which gives them a third, unset value.
     */
    fun updateUserAccountFlow(
        email: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        phoneNumber: String? = null,
        password: String? = null,
        isFeedbackReminderOn: Boolean? = null,
        isMarketingAllowed: Boolean? = null,
    ): Flow<RequestState<AccountModel>>


    fun sendPhoneVerification(
        phoneNumber: String,
    ): Flow<RequestState<EmptyResponse>>

    fun submitPhoneVerificationCode(
        phoneNumber: String,
        verificationCode: String,
    ): Flow<RequestState<AccountModel>>
}
