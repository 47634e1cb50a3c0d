/*
 * Retrofit endpoints for the OAuth API, each a suspend call returning a NetworkResponse that holds
 * either the parsed body or an ApiError. Password login, refresh and Google sign-in all post to
 * one token path and differ only in the request body. The two token-info calls share a path too
 * and differ only in a header asking for the authenticated or the public token.
 */
package com.ixlarix.android.sdk.auth.internal

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.auth.token.PublicToken
import com.ixlarix.android.sdk.auth.token.Token
import com.ixlarix.android.sdk.auth.token.TokenInfo
import com.ixlarix.android.sdk.common.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface InternalOAuthService {

    @POST("v4/oauth/public_token")
    suspend fun getPublicToken(
        @Body body: PublicTokenRequestBody
    ): NetworkResponse<PublicToken, ApiError>

    @GET("v4/oauth/token/info")
    @Headers("ForceAuthenticatedToken: true")
    suspend fun getAuthenticatedTokenInfo(): NetworkResponse<TokenInfo, ApiError>

    @GET("v4/oauth/token/info")
    @Headers("ForcePublicToken: true")
    suspend fun getPublicTokenInfo(): NetworkResponse<TokenInfo, ApiError>

    @POST("v4/oauth/token")
    suspend fun login(
        @Body body: LoginRequestBody
    ): NetworkResponse<Token, ApiError>

    @POST("v4/oauth/token")
    suspend fun refreshToken(
        @Body body: RefreshRequestBody
    ): NetworkResponse<Token, ApiError>

    @POST("v4/oauth/token")
    suspend fun loginWithGoogle(
        @Body body: GoogleSignInRequestBody
    ): NetworkResponse<Token, ApiError>
}
