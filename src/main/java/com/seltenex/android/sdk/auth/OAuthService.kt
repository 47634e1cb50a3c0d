/*
 * Signs users in through an internal service and fetches public tokens and token info. Each public
 * method builds a request body, stamping the configured client id where the body takes one, and
 * returns the service's NetworkResponse unchanged. Success or ApiError is left to the caller to
 * handle.
 */
package com.seltenex.android.sdk.auth

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.auth.internal.GoogleSignInRequestBody
import com.seltenex.android.sdk.auth.internal.InternalOAuthService
import com.seltenex.android.sdk.auth.internal.LoginRequestBody
import com.seltenex.android.sdk.auth.internal.PublicTokenRequestBody
import com.seltenex.android.sdk.auth.internal.RefreshRequestBody
import com.seltenex.android.sdk.auth.token.PublicToken
import com.seltenex.android.sdk.auth.token.Token
import com.seltenex.android.sdk.auth.token.TokenInfo
import com.seltenex.android.sdk.common.ApiError

class OAuthService internal constructor(
    private val internalOAuthService: InternalOAuthService,
    private val clientId: String,
    private val publicTokenManager: PublicTokenManager,
    private val authenticatedTokenManager: AuthenticatedTokenManager
) {

    suspend fun getAuthenticatedTokenInfo(): NetworkResponse<TokenInfo, ApiError> =
        internalOAuthService.getAuthenticatedTokenInfo()

    /**
     * Only the client id is sent, so the call needs no user credentials.
     */
    suspend fun getPublicToken(): NetworkResponse<PublicToken, ApiError> =
        internalOAuthService.getPublicToken(PublicTokenRequestBody(clientId))

    /**
     * Internal, so only SDK code can ask for info on the public token.
     */
    internal suspend fun getPublicTokenInfo(): NetworkResponse<TokenInfo, ApiError> {
        return internalOAuthService.getPublicTokenInfo()
    }

    /**
     * All four credentials are nullable and passed through as given, letting one call carry either
     * email with password or phone number with verification code.
     */
    suspend fun login(
        email: String?,
        password: String?,
        phoneNumber: String?,
        verificationCode: String?
    ): NetworkResponse<Token, ApiError> =
        internalOAuthService.login(
            LoginRequestBody(
                clientId,
                email,
                password,
                phoneNumber,
                verificationCode
            )
        )

    /**
     * The Google ID token travels with the customer's email and name, which the request body pairs
     * with a fixed scope and grant type.
     */
    suspend fun loginWithGoogle(
        googleIdToken: String,
        customerEmail: String,
        firstName: String,
        lastName: String
    ): NetworkResponse<Token, ApiError> =
        internalOAuthService.loginWithGoogle(
            GoogleSignInRequestBody(
                clientId,
                googleIdToken,
                customerEmail,
                firstName,
                lastName
            )
        )

    /**
     * The refresh body holds only the refresh token, with no client id.
     */
    suspend fun refreshToken(refreshToken: String): NetworkResponse<Token, ApiError> =
        internalOAuthService.refreshToken(RefreshRequestBody(refreshToken))
}
