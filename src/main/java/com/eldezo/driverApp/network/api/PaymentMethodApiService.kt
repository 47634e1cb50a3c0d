/*
 * Reads and changes the signed-in account's payment methods and the business profiles attached to
 * them. The list call and both update calls ask for business profiles to be zoomed into the
 * response. Paths here have no leading slash, so Retrofit resolves them under the base URL's path.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.api.body.CreateBusinessProfileRequestBody
import com.eldezo.driverApp.network.api.body.CreatePaymentMethodRequestBody
import com.eldezo.driverApp.network.api.body.UpdateBusinessProfileRequestBody
import com.eldezo.driverApp.network.model.paymentmethod.BusinessProfileModel
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentMethodApiService {

    @GET("v4/accounts/me/payment_methods?zoom=pw:business_profiles")
    fun getPaymentMethods(): Observable<List<PaymentMethodModel>>

    /**
     * is_default=false is fixed in the URL, so this call always asks for a non-default method;
     * updatePaymentMethod with isDefault = true is the call that sets a default.
     */
    @POST("v4/accounts/me/payment_methods?is_default=false")
    fun createPaymentMethod(@Body body: CreatePaymentMethodRequestBody): Observable<PaymentMethodModel>

    /**
     * Retrofit drops null query parameters, so passing only label leaves is_default out of the
     * request.
     */
    @PUT("v4/accounts/me/payment_methods/{id}?zoom=pw:business_profiles")
    fun updatePaymentMethod(
        @Path("id") paymentMethodId: String,
        @Query("is_default") isDefault: Boolean? = null,
        @Query("label") label: String? = null
    ): Observable<PaymentMethodModel>

    /**
     * Wrapping in Response means HTTP error codes arrive as normal emissions, so callers must
     * check isSuccessful themselves.
     */
    @DELETE("v4/accounts/me/payment_methods/{id}")
    fun deletePaymentMethod(@Path("id") paymentMethodId: String): Observable<Response<Void>>

    @POST("v4/business_profiles/")
    fun createBusinessProfile(
        @Body body: CreateBusinessProfileRequestBody,
        @Query("is_default") isDefault: Boolean? = null
    ): Observable<BusinessProfileModel>

    @PUT("v4/business_profiles/{id}?zoom=pw:business_profiles")
    fun updateBusinessProfile(
        @Path("id") id: String,
        @Body body: UpdateBusinessProfileRequestBody
    ): Observable<PaymentMethodModel>
}
