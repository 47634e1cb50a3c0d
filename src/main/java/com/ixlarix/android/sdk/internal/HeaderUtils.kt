/*
 * Adds the standard headers and the Authorization header to OkHttp requests. Marker headers on the
 * builder can force a particular token, and addBearerToken reads them, picks a token and then
 * strips them. getBearerToken sets the priority, and the two extension properties shape the
 * "Bearer ..." value.
 */
package com.ixlarix.android.sdk.internal

import com.ixlarix.android.sdk.auth.AuthenticatedTokenManager
import com.ixlarix.android.sdk.auth.PublicTokenManager
import java.util.Locale
import okhttp3.Request

internal fun Request.Builder.addDefaultHeaders(userAgent: String) = apply {
    // Uses the default locale, lower-cased with fixed rules, so en_US is sent as "en_us".
    val languageLocale = Locale.getDefault().toString()
        .lowercase(Locale.US)
    header(Header.USER_AGENT, userAgent)
    header(Header.RESPONSE_JSON, "true")
    header(Header.ACCEPT, "application/json")
    header(Header.LANGUAGE_LOCALE, languageLocale)
}

/**
 * Builds a throwaway Request only to read the marker header, so the builder must already have a
 * URL.
 */
internal fun Request.Builder.isForceAuthenticatedToken(): Boolean {
    return build().header(FORCE_AUTHENTICATED_TOKEN) == "true"
}

internal fun Request.Builder.isForcePublicToken(): Boolean {
    return build().header(FORCE_PUBLIC_TOKEN) == "true"
}

internal fun Request.Builder.addBearerToken(
    authenticatedTokenManager: AuthenticatedTokenManager,
    publicTokenManager: PublicTokenManager
) = apply {
    getBearerToken(
        isForceAuthenticatedToken(),
        isForcePublicToken(),
        authenticatedTokenManager,
        publicTokenManager,
    )?.let { header(Header.AUTHORIZATION, it) }
    // The marker headers are removed after the token is chosen, so they are never sent.
    removeHeader(FORCE_PUBLIC_TOKEN)
    removeHeader(FORCE_AUTHENTICATED_TOKEN)
}

internal fun getBearerToken(
    isForceAuthenticatedToken: Boolean,
    isForcePublicToken: Boolean,
    authenticatedTokenManager: AuthenticatedTokenManager,
    publicTokenManager: PublicTokenManager
): String? {
    // A forced authenticated token wins over a forced public token. Without either marker, a
    // logged-in user's token is used, otherwise an unexpired public token, otherwise no header.
    return when {
        isForceAuthenticatedToken -> authenticatedTokenManager.bearerTokenHeader
        isForcePublicToken -> publicTokenManager.bearerTokenHeader
        authenticatedTokenManager.isLoggedIn() -> authenticatedTokenManager.bearerTokenHeader
        !publicTokenManager.isTokenExpired() -> publicTokenManager.bearerTokenHeader
        else -> null
    }
}

/**
 * A null token still gives "Bearer " with an empty value.
 */
internal val AuthenticatedTokenManager.bearerTokenHeader: String
    get() = "Bearer ${getBearerToken().orEmpty()}"

internal val PublicTokenManager.bearerTokenHeader: String
    get() = "Bearer ${getBearerToken().orEmpty()}"

internal const val FORCE_AUTHENTICATED_TOKEN = "ForceAuthenticatedToken"
internal const val FORCE_PUBLIC_TOKEN = "ForcePublicToken"
