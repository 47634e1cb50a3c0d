/*
 * Starts a business payment profile by passing the card, email, postal code and token fields of
 * its parameters to the payment methods repository and returning that repository's request-state
 * flow unchanged, so callers observe the created payment method through it.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CreateBusinessProfileUseCase @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository
) {
    /**
     * Does no work itself; the flow returned is exactly what the repository gives back.
     */
    operator fun invoke(params: Params): Flow<RequestState<PaymentMethodModel>> =
        paymentMethodsRepository.createBusinessProfileFlow(
            email = params.email,
            cardNumber = params.cardNumber,
            cvv = params.cvv,
            expirationDate = params.expirationDate,
            postalCode = params.postalCode,
            token = params.token
        )

    data class Params(
        val email: String,
        val cardNumber: String,
        val cvv: String,
        val expirationDate: String,
        val postalCode: String,
        val isDefault: Boolean,
        val token: String?,
    )

}
