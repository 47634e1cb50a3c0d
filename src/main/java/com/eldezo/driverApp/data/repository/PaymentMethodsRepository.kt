/*
 * Declares payment-method operations covering loading, creation, updates, deletion, default
 * selection and cache clearing. Remote calls and Flows wrap their results in RequestState, while
 * the two local suspend loads return a nullable model directly. Three Flow loads take
 * forceRefresh, which defaults to true, so a plain call asks for a refresh unless the caller
 * passes false.
 */
package com.eldezo.driverApp.data.repository

import com.seltenex.android.sdk.common.EmptyResponse
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.Flow

interface PaymentMethodsRepository {

    suspend fun loadBusinessProfilePaymentMethodRemote(): RequestState<PaymentMethodModel>

    suspend fun loadBusinessProfilePaymentMethodLocalSuspend(): PaymentMethodModel?

    fun loadBusinessProfilePaymentMethodFlow(forceRefresh: Boolean = true): Flow<RequestState<PaymentMethodModel>>

    /**
     * Only id and token lack defaults; token is nullable but must still be passed.
     * geoRestrictedCoordinates defaults to an empty list rather than null.
     */
    fun updatePaymentMethodFlow(
        id: String,
        label: String? = null,
        token: String?,
        geoRestrictedAddress1: String? = null,
        geoRestrictedAddress2: String? = null,
        geoRestrictedCity: String? = null,
        geoRestrictedState: String? = null,
        geoRestrictedPostalCode: String? = null,
        geoRestrictedCountry: String? = null,
        geoRestrictedCoordinates: List<Double> = emptyList()
    ): Flow<RequestState<PaymentMethodModel>>

    /**
     * isDefault is false unless the caller passes true.
     */
    fun updatePaymentMethodLabelFlow(
        paymentMethodModel: PaymentMethodModel,
        label: String,
        isDefault: Boolean = false
    ): Flow<RequestState<PaymentMethodModel>>

    suspend fun loadPaymentMethodsRemote(): RequestState<List<PaymentMethodModel>>

    fun loadPaymentMethodsFlow(forceRefresh: Boolean = true): Flow<RequestState<List<PaymentMethodModel>>>

    fun loadPaymentMethodFlow(
        id: String,
        forceRefresh: Boolean = true
    ): Flow<RequestState<PaymentMethodModel>>

    fun updateBusinessProfileFlow(
        id: String,
        email: String,
        token: String?,
    ): Flow<RequestState<PaymentMethodModel>>

    fun deletePaymentMethodFlow(id: String): Flow<RequestState<EmptyResponse>>

    fun saveDefaultPaymentMethodFlow(paymentMethodModel: PaymentMethodModel): Flow<RequestState<PaymentMethodModel>>

    /**
     * Every card and contact field is a required String; only token is nullable.
     */
    fun createBusinessProfileFlow(
        email: String,
        cardNumber: String,
        cvv: String,
        expirationDate: String,
        postalCode: String,
        token: String?
    ): Flow<RequestState<PaymentMethodModel>>

    /**
     * Unlike updatePaymentMethodFlow, geoRestrictedCoordinates here is nullable and defaults to
     * null. This call also suspends for a single RequestState instead of returning a Flow.
     */
    suspend fun addPaymentMethod(
        cardNumber: String,
        cvv: String,
        expirationDate: String,
        postalCode: String,
        label: String,
        token: String?,
        isDefault: Boolean = false,
        geoRestrictedAddress1: String? = null,
        geoRestrictedAddress2: String? = null,
        geoRestrictedCity: String? = null,
        geoRestrictedState: String? = null,
        geoRestrictedPostalCode: String? = null,
        geoRestrictedCountry: String? = null,
        geoRestrictedCoordinates: List<Double>? = null
    ): RequestState<PaymentMethodModel>

    /**
     * This call neither suspends nor returns a result, so callers cannot wait for it to finish.
     */
    fun clearCache()

    suspend fun loadDefaultPaymentMethodLocal(): PaymentMethodModel?

    fun loadDefaultPaymentMethodFlow(): Flow<RequestState<PaymentMethodModel>>
}
