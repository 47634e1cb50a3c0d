/*
 * Issues the SDK's OAuth requests by turning plain arguments into request bodies and passing them
 * to InternalOAuthService. Each call is a suspend function that hands back the service's
 * NetworkResponse, a result or an ApiError, unchanged. The stored clientId is attached to the
 * public-token, login and Google sign-in bodies but not to the refresh body.
 */
package com.ixlarix.android.sdk.auth

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.auth.internal.GoogleSignInRequestBody
import com.ixlarix.android.sdk.auth.internal.InternalOAuthService
import com.ixlarix.android.sdk.auth.internal.LoginRequestBody
import com.ixlarix.android.sdk.auth.internal.PublicTokenRequestBody
import com.ixlarix.android.sdk.auth.internal.RefreshRequestBody
import com.ixlarix.android.sdk.auth.token.PublicToken
import com.ixlarix.android.sdk.auth.token.Token
import com.ixlarix.android.sdk.auth.token.TokenInfo
import com.ixlarix.android.sdk.common.ApiError

internal class OAuthService(
    private val internalOAuthService: InternalOAuthService,
    private val clientId: String,
    private val publicTokenManager: PublicTokenManager,
    private val authenticatedTokenManager: AuthenticatedTokenManager
) {
    suspend fun getAuthenticatedTokenInfo(): NetworkResponse<TokenInfo, ApiError> =
        internalOAuthService.getAuthenticatedTokenInfo()

    /**
     * Fetches a new public token from the server and returns the response without attempting
     * to store the token in storage.
     */
    suspend fun getPublicToken(): NetworkResponse<PublicToken, ApiError> {
        // clientId is the only field of this request body.
        val publicTokenRequestBody = PublicTokenRequestBody(clientId)
        return internalOAuthService.getPublicToken(publicTokenRequestBody)
    }

    internal suspend fun getPublicTokenInfo(): NetworkResponse<TokenInfo, ApiError> =
        internalOAuthService.getPublicTokenInfo()

    /**
     * The email is sent in the body's username field, alongside the clientId.
     */
    suspend fun login(email: String, password: String): NetworkResponse<Token, ApiError> =
        internalOAuthService.login(
            LoginRequestBody(
                clientId = clientId,
                username = email,
                password = password
            )
        )

    /**
     * All four caller values go into the body unchanged, together with clientId; no check is made
     * here that any of them is non-empty.
     */
    suspend fun loginWithGoogle(
        googleIdToken: String,
        customerEmail: String,
        firstName: String,
        lastName: String
    ): NetworkResponse<Token, ApiError> =
        internalOAuthService.loginWithGoogle(
            GoogleSignInRequestBody(
                clientId = clientId,
                googleIdToken = googleIdToken,
                customerEmail = customerEmail,
                firstName = firstName,
                lastName = lastName
            )
        )

    /**
     * Only the given refresh token goes into the body, and the returned Token is handed back to
     * the caller without being stored.
     */
    suspend fun refreshToken(refreshToken: String): NetworkResponse<Token, ApiError> =
        internalOAuthService.refreshToken(RefreshRequestBody(refreshToken))
}
