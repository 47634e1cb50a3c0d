/*
 * Groups the account and token calls sent to the auth server. Every call POSTs a serialized body
 * object and emits one response. login, loginWithGoogle and getToken share one endpoint and differ
 * only in the body they send, so the body type decides which request the server receives.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.api.body.CreateAccountRequestBody
import com.eldezo.driverApp.network.api.body.GoogleSignInRequestBody
import com.eldezo.driverApp.network.api.body.LoginRequestBody
import com.eldezo.driverApp.network.api.body.PublicTokenRequestBody
import com.eldezo.driverApp.network.api.body.ResetPasswordRequestBody
import com.eldezo.driverApp.network.api.body.TokenRequestBody
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.model.TokenModel
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface OAuthApiService {

    @POST("v4/accounts?fields=:default,is_phone_verified")
    fun createAccount(@Body createAccountRequestBody: CreateAccountRequestBody): Observable<AccountModel>

    @POST("v4/oauth/token")
    fun login(@Body loginRequestBody: LoginRequestBody): Observable<TokenModel>

    @POST("v4/oauth/token")
    fun loginWithGoogle(@Body googleSignInRequestBody: GoogleSignInRequestBody): Observable<TokenModel>

    /**
     * Emits the raw ResponseBody rather than a parsed model, which leaves any reading of the reply
     * to the caller.
     */
    @POST("v4/accounts/recoveries")
    fun resetPassword(@Body resetPasswordRequestBody: ResetPasswordRequestBody): Observable<ResponseBody>

    @POST("v4/oauth/public_token")
    fun getPublicToken(@Body publicTokenRequestBody: PublicTokenRequestBody): Observable<TokenModel>

    @POST("v4/oauth/token")
    fun getToken(@Body tokenRequestBody: TokenRequestBody): Observable<TokenModel>
}
