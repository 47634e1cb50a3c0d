package com.seltenex.android.sdk.internal

import com.seltenex.android.sdk.auth.AuthenticatedTokenManager
import com.seltenex.android.sdk.auth.PublicTokenManager
import java.util.Locale
import okhttp3.Request

/**
 * With no token this yields "Bearer " with an empty value, not a missing header.
 */
internal fun AuthenticatedTokenManager.getBearerTokenHeader(): String = "Bearer ${getBearerToken().orEmpty()}"

internal fun PublicTokenManager.getBearerTokenHeader(): String = "Bearer ${getBearerToken().orEmpty()}"

internal fun Request.Builder.addBearerToken(
    authenticatedTokenManager: AuthenticatedTokenManager,
    publicTokenManager: PublicTokenManager
): Request.Builder {
    // The force flags are read from marker headers already on this builder.
    val bearerToken = getBearerToken(
        isForceAuthenticatedToken,
        isForcePublicToken,
        authenticatedTokenManager,
        publicTokenManager
    )
    if (bearerToken != null) {
        header(Header.AUTHORIZATION, bearerToken)
    }
    // The marker headers are internal signals and are stripped before the request is sent.
    removeHeader(FORCE_PUBLIC_TOKEN)
    removeHeader(FORCE_AUTHENTICATED_TOKEN)
    return this
}

internal fun Request.Builder.addDefaultHeaders(userAgent: String): Request.Builder {
    // Lowercased with a fixed locale so the result does not depend on device casing rules, e.g.
    // "en_us".
    val locale = Locale.getDefault().toString().lowercase(Locale.US)
    return header(Header.USER_AGENT, userAgent)
        .header(Header.RESPONSE_JSON, "true")
        .header(Header.ACCEPT, "application/json")
        .header(Header.LANGUAGE_LOCALE, locale)
}

/**
 * Computes the bearer token to be used throughout the SDK. Priority is as follows:
 * 1. Forced authenticated token.
 * 2. Forced public token.
 * 3. Authenticated token if a user is logged in.
 * 4. If there is a non-expired public token.
 * 5. null otherwise.
 */
internal fun getBearerToken(
    isForceAuthenticatedToken: Boolean,
    isForcePublicToken: Boolean,
    authenticatedTokenManager: AuthenticatedTokenManager,
    publicTokenManager: PublicTokenManager
): String? {
    // Checks run in order, so a forced authenticated token wins even when both force flags are
    // set.
    return if (isForceAuthenticatedToken) {
        // If there is a forced authenticated token, always use that one.
        authenticatedTokenManager.getBearerTokenHeader()
    } else if (isForcePublicToken) {
        // If there is a forced public token, always use that one.
        publicTokenManager.getBearerTokenHeader()
    } else if (authenticatedTokenManager.isLoggedIn()) {
        // If a user is logged in, always use their authenticated token.
        authenticatedTokenManager.getBearerTokenHeader()
    } else if (!publicTokenManager.isTokenExpired()) {
        // This branch also runs when no public token is stored, as long as isTokenExpired reports
        // false.
        publicTokenManager.getBearerTokenHeader()
    } else {
        // If the auth token and public token are missing or expired, don't set the bearer token
        null
    }
}

internal val Request.Builder.isForceAuthenticatedToken: Boolean
    get() {
        // Builds a whole request only to read one header; the header value must equal exactly
        // "true".
        return build().header(FORCE_AUTHENTICATED_TOKEN) == "true"
    }

internal val Request.Builder.isForcePublicToken: Boolean
    get() {
        return build().header(FORCE_PUBLIC_TOKEN) == "true"
    }

internal const val FORCE_PUBLIC_TOKEN = "ForcePublicToken"
internal const val FORCE_AUTHENTICATED_TOKEN = "ForceAuthenticatedToken"
