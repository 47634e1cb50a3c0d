/*
 * Declares Retrofit suspend calls for the oauth token endpoints, each returning NetworkResponse
 * with ApiError as its error type. Three POST methods share v4/oauth/token and differ only in body
 * type, while the two token-info GETs share one path and differ only in a header.
 */
package com.seltenex.android.sdk.auth.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.auth.token.PublicToken
import com.seltenex.android.sdk.auth.token.Token
import com.seltenex.android.sdk.auth.token.TokenInfo
import com.seltenex.android.sdk.common.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Internal interface that declares several of the APIs under the v4/oauth endpoints.
 */
internal interface InternalOAuthService {

    /**
     * This is the same request as getAuthenticatedTokenInfo except for this header, so whatever
     * reads ForcePublicToken decides which token accompanies the call.
     */
    @Headers("ForcePublicToken: true")
    @GET("v4/oauth/token/info")
    suspend fun getPublicTokenInfo(): NetworkResponse<TokenInfo, ApiError>

    @Headers("ForceAuthenticatedToken: true")
    @GET("v4/oauth/token/info")
    suspend fun getAuthenticatedTokenInfo(): NetworkResponse<TokenInfo, ApiError>

    @POST("v4/oauth/token") // grant_type=password
    suspend fun login(@Body body: LoginRequestBody): NetworkResponse<Token, ApiError>

    @POST("v4/oauth/token")
    suspend fun refreshToken(@Body body: RefreshRequestBody): NetworkResponse<Token, ApiError>

    @POST("v4/oauth/token")
    suspend fun loginWithGoogle(@Body body: GoogleSignInRequestBody): NetworkResponse<Token, ApiError>

    @POST("v4/oauth/public_token")
    suspend fun getPublicToken(@Body body: PublicTokenRequestBody): NetworkResponse<PublicToken, ApiError>
}
