/*
 * Token state is read from and written to the managers held by Arrive.configuration, and calls go
 * through Arrive.oAuthService. updateWith turns an issued Token into the absolute expiry and field
 * values that AuthenticatedTokenManager.update expects.
 */
package com.ixlarix.android.sdk.internal

import com.ixlarix.android.sdk.Arrive
import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.auth.AuthenticatedTokenManager
import com.ixlarix.android.sdk.auth.token.Token
import com.ixlarix.android.sdk.auth.token.TokenInfo
import com.ixlarix.android.sdk.common.ApiError

/**
 * Only a server error with code 401 counts as a rejected token; network failures and other codes
 * leave tokens alone.
 */
private fun NetworkResponse<TokenInfo, ApiError>.isInvalidToken() =
    this is NetworkResponse.ServerError && this.error.code == 401

// Renews the public token when expired or rejected, then clears or refreshes the user's token.
internal suspend fun refreshToken() {
    val publicTokenManager = Arrive.configuration.publicTokenManager
    val authenticatedTokenManager = Arrive.configuration.authenticatedTokenManager
    val oAuthService = Arrive.oAuthService

    when {
        publicTokenManager.isTokenExpired() -> oAuthService.getPublicToken()
        // Because when stops at the first match, the info request is sent only while the stored
        // public token is still unexpired.
        oAuthService.getPublicTokenInfo().isInvalidToken() -> oAuthService.getPublicToken()
    }

    val refreshToken = authenticatedTokenManager.refreshToken
    if (!authenticatedTokenManager.isLoggedIn()) {
        return
    }

    val authenticatedTokenInfo = oAuthService.getAuthenticatedTokenInfo()
    when {
        // A rejected user token is cleared and no refresh is attempted, even when a refresh token
        // exists.
        authenticatedTokenInfo.isInvalidToken() -> authenticatedTokenManager.clear()

        refreshToken?.isNotBlank() == true -> oAuthService.refreshToken(refreshToken)
    }
}

internal fun AuthenticatedTokenManager.updateWith(token: Token) {
    // Expiry is creation time plus lifetime, so createdAt 1000 and expiresIn 3600 give 4600; both
    // fields must share a unit.
    val expiryInMillis = token.createdAt + token.expiresIn
    this.update(
        accessToken = token.bearerToken,
        refreshToken = token.refreshToken ?: "",
        expiryInMillis = expiryInMillis
    )
}
