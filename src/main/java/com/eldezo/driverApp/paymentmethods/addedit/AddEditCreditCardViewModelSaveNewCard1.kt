package com.eldezo.driverApp.paymentmethods.addedit

import com.aldabex.mobile.fortersdk.models.TrackType
import com.eldezo.driverApp.baseapp.compose.components.PaymentForm
import com.eldezo.driverApp.baseapp.utils.formatExpirationDate
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.usecase.AddPaymentMethodUseCase
import com.eldezo.driverApp.data.utils.add
import com.eldezo.driverApp.data.utils.addAction
import com.eldezo.driverApp.paymentmethods.addedit.ui.AddEditCreditCardEvent

import kotlinx.coroutines.flow.update

/**
 * Sends the entered card to the add-payment use case and maps the result to UI state, an error or
 * a finish event. States other than Error and Success cause no change here.
 */
internal suspend fun AddEditCreditCardViewModel.saveNewCard(form: PaymentForm, nickname: String, isDefault: Boolean) {
    addPaymentMethodUseCase(
        AddPaymentMethodUseCase.Params(
            creditCardNumber = form.creditCardNumber.replace(" ", ""),
            cvv = form.cvv,
            expirationDate = formatExpirationDate(form.expirationDate),
            postalCode = form.postalCode,
            nickname = nickname,
            isDefault = isDefault,
            address = selectedPlaceModel?.address,
            city = selectedPlaceModel?.city,
            postalCode1 = selectedPlaceModel?.postalCode,
            state = selectedPlaceModel?.state,
            country = selectedPlaceModel?.country,
            geoCoordinates = selectedPlaceModel?.coordinates?.let {
                // Latitude comes first, then longitude, so the list has exactly two entries; it is
                // null when no place or no coordinates were picked.
                listOf(it.latitude, it.longitude)
            }
        )
    ).also { requestState ->
        when {
            requestState is RequestState.Error -> {
                _addEditCreditCardState.update { state ->
                    state.copy(
                        isLoading = false
                    )
                }

                // Only the geo-restricted and captcha codes get their own errors; any other code,
                // or no API error at all, shows the generic add-card error.
                when (requestState.apiError?.code) {
                    "cannot_process_payment_geo_restricted_address" -> {
                        // Falls back to the generic error when the API gives no message
                        requestState.apiError?.message?.let {
                            _showError.emit(AppError.GeoAddressError(it))
                        } ?: run {
                            _showError.emit(AppError.AddCardError)
                        }
                    }
                    "invalid_captcha_token" -> _showError.emit(AppError.CaptchaError)
                    else -> _showError.emit(AppError.AddCardError)
                }
            }
            requestState is RequestState.Success -> {
                val data = HashMap<String, Any>()
                    .addAction("CARD_SCANNED")
                    .add("cardType", requestState.data.type)
                // The tracking type is passed as the enum's ordinal, so reordering TrackType
                // changes the value sent.
                aldabexManager.trackAction(TrackType.PAYMENT_INFO.ordinal, data)
                // Loading is not reset on success, so the screen relies on this finish event to
                // leave.
                _addEditCreditCardEvent.update { AddEditCreditCardEvent.OnAddEditCreditCardFinishEvent }
            }
        }
    }
}
