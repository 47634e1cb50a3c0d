/*
 * Adds a payment card through PaymentMethodsRepository and returns its RequestState. Callers build
 * a Params with the card fields and optional geo-restricted address parts, then invoke the use
 * case. Each field is passed positionally to the repository, and any thrown Exception becomes an
 * error state instead of propagating.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.usecase.interfaces.UseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddPaymentMethodUseCase @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository
): UseCase<AddPaymentMethodUseCase.Params, RequestState<PaymentMethodModel>>(){
    override suspend operator fun invoke(params: Params): RequestState<PaymentMethodModel> = try {
        // The repository call runs on the IO dispatcher, and its RequestState is returned
        // unchanged.
        withContext(Dispatchers.IO) {
            paymentMethodsRepository.addPaymentMethod(params.cardNumber, params.cvv, params.expirationDate,
            params.postalCode, params.label, params.token, params.isDefault, params.geoRestrictedAddress1,
                params.geoRestrictedAddress2, params.geoRestrictedCity, params.geoRestrictedState, 
                params.geoRestrictedPostalCode, params.geoRestrictedCountry, params.geoRestrictedCoordinates)
        }
    } catch (e: Exception){
        // Exceptions from the repository are wrapped here rather than rethrown.
        RequestState.error(e)
    }
    /**
     * token has no default, so it must be given even when null; isDefault and all geo fields
     * default to false and null.
     */
    data class Params(val cardNumber: String, val cvv: String, val expirationDate: String,
        val postalCode: String, val label: String, val token: String?, val isDefault: Boolean = false,
        val geoRestrictedAddress1: String? = null, val geoRestrictedAddress2: String? = null,
        val geoRestrictedCity: String? = null, val geoRestrictedState: String? = null,
        val geoRestrictedPostalCode: String? = null, val geoRestrictedCountry: String? = null,
        val geoRestrictedCoordinates: List<Double>? = null)

}
