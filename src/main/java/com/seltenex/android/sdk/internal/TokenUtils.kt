/*
 * Keeps the SDK's tokens current. refreshToken first makes sure there is a usable public token: it
 * fetches a new one when the local copy has expired or when the server answers the info check with
 * 401. Then, only for a logged-in user, it either clears the authenticated tokens on a 401 or
 * exchanges the stored refresh token. updateWith stores a received token with an absolute expiry.
 */
package com.seltenex.android.sdk.internal

import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.auth.AuthenticatedTokenManager
import com.seltenex.android.sdk.auth.token.Token
import com.seltenex.android.sdk.auth.token.TokenInfo
import com.seltenex.android.sdk.common.ApiError

private fun NetworkResponse<TokenInfo, ApiError>.isInvalidToken() =
    this is NetworkResponse.ServerError && error.code() == 401

internal suspend fun refreshToken() {
    val publicTokenManager = Flash.configuration.publicTokenManager
    val authenticatedTokenManager = Flash.configuration.authenticatedTokenManager
    val oAuthService = Flash.oAuthService

    // public token
    if (publicTokenManager.isTokenExpired()) {
        oAuthService.getPublicToken()
    } else {
        val publicTokenInfo = oAuthService.getPublicTokenInfo()
        if (publicTokenInfo.isInvalidToken()) {
            oAuthService.getPublicToken()
        }
    }

    // authenticated token
    val refreshToken = authenticatedTokenManager.getRefreshToken()
    if (!authenticatedTokenManager.isLoggedIn()) return

    val authenticatedTokenInfo = oAuthService.getAuthenticatedTokenInfo()
    if (authenticatedTokenInfo.isInvalidToken()) {
        authenticatedTokenManager.clear()
    } else if (!refreshToken.isNullOrBlank()) {
        oAuthService.refreshToken(refreshToken)
    }
}

internal fun AuthenticatedTokenManager.updateWith(token: Token) {
    // Example: createdAt 1000 plus expiresIn 3600 gives 4600, in the same units as those two
    // fields.
    val expiresAt = token.createdAt + token.expiresIn
    update(
        bearerToken = token.bearerToken,
        refreshToken = token.refreshToken ?: "",
        expirationInSeconds = expiresAt
    )
}
