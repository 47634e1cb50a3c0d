/*
 * Declares the Retrofit calls for the signed-in account: password recovery, reading and updating
 * the account, phone verification, recommended locations, and linking or revoking authorized
 * services. Calls that return data emit RxJava Observables parsed into the account models, while
 * calls that only need success or failure return Completable. Account reads and writes share the
 * fields=:default,is_phone_verified selection, so each returned AccountModel carries the
 * verification flag. Paths with a leading slash resolve from the host root, and the others resolve
 * relative to the base URL's path.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.api.body.ConcurAuthRequestBody
import com.eldezo.driverApp.network.api.body.ForgotPasswordRequestBody
import com.eldezo.driverApp.network.api.body.PhoneVerificationRequestBody
import com.eldezo.driverApp.network.api.body.VerificationCodeRequestBody
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.model.authorizedservices.AuthorizedServiceModel
import com.eldezo.driverApp.network.model.authorizedservices.AuthorizedServicesModel
import com.eldezo.driverApp.network.model.recommended.RecommendedLocationModel
import io.reactivex.Completable
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Account endpoints.
 */
interface AccountApiService {
    /**
     * Submit a password recovery request.
     */
    @POST("/v4/accounts/recoveries")
    fun forgotPassword(@Body forgotPasswordRequestBody: ForgotPasswordRequestBody): Observable<ResponseBody>

    /**
     * Get a user's account info.
     */
    @GET("v4/accounts/me?fields=:default,is_phone_verified")
    fun getAccount(): Observable<AccountModel>

    /**
     * Get a user's authorized services information.
     */
    @GET("v4/accounts/me?fields=:default,is_phone_verified&zoom=pw:authorized_services")
    fun getAuthorizedServices(): Observable<AuthorizedServicesModel>

    /**
     * Requests the account's recommendations with the location listed under zoom and extra
     * location fields selected, and emits them as one list.
     */
    @GET("v4/accounts/me/recommendations?zoom=pw:location&fields=:default,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:supports_booking_extension")
    fun getRecommendedLocations():
        Observable<List<RecommendedLocationModel>>

    /**
     * Adds concur authorization request for user.
     */
    @POST("internal/v1/concur/users/{id}")
    fun linkConcur(@Path("id") userId: Long,
                   @Body body: ConcurAuthRequestBody
    ): Observable<AuthorizedServiceModel>

    /**
     * Adds expensify authorization request for user.
     */
    @POST("internal/v1/expensify/users/")
    fun linkExpensify(): Observable<AuthorizedServiceModel>

    /**
     * Shares its URL with submitPhoneVerificationCode, and only the body type differs. Completable
     * discards the response body and reports just completion or error.
     */
    @POST("v4/accounts/me/phone_verification?fields=:default,is_phone_verified")
    fun sendPhoneVerification(
        @Body body: PhoneVerificationRequestBody
    ): Completable

    /**
     * Submit a phone verification code.
     */
    @POST("v4/accounts/me/phone_verification?fields=:default,is_phone_verified")
    fun submitPhoneVerificationCode(
        @Body body: VerificationCodeRequestBody
    ): Observable<AccountModel>

    /**
     * Revoke concur authorization.
     */
    @DELETE("internal/v1/concur/users/")
    fun unlinkConcur(): Completable

    /**
     * Revoke expensify authorization.
     */
    @DELETE("internal/v1/expensify/users/")
    fun unlinkExpensify(): Completable

    /**
     * Update an account. The fields, the password among them, go in a form body, not in the URL.
     */
    @FormUrlEncoded
    @PUT("v4/accounts/me?fields=:default,is_phone_verified")
    fun updateAccount(@Field("email") email: String,
                      @Field("first_name") firstName: String,
                      @Field("last_name") lastName: String,
                      @Field("phone_number") phoneNumber: String = "",
                      @Field("password") password: String? = null): Observable<AccountModel>

    /**
     * Unlike updateAccount, the number goes in the URL query and no other field is sent. Retrofit
     * keeps an empty string, so the default sends phone_number with no value rather than leaving
     * it out.
     */
    @PUT("v4/accounts/me?fields=:default,is_phone_verified")
    fun updateAccountPhoneNumber(@Query("phone_number") phoneNumber: String = ""): Observable<AccountModel>
}
