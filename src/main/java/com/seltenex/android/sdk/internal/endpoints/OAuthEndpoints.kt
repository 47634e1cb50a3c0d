/*
 * OAuth token paths with no query strings, for token, token info and public token requests.
 */
package com.seltenex.android.sdk.internal.endpoints

internal object OAuthEndpoints {
    const val LOGIN_AND_REFRESH = "v4/oauth/token"
    const val TOKEN_INFO = "v4/oauth/token/info"
    const val PUBLIC_TOKEN = "v4/oauth/public_token"
}
