/*
 * Immutable state for a commuter benefits address field: entered text, optional error, a list
 * state of place suggestions and a warning banner, plus callbacks for picking a suggestion, the
 * keyboard next and done actions, and closing.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import com.eldezo.driverApp.baseapp.compose.components.TextFieldError
import com.eldezo.driverApp.baseapp.compose.models.ListState
import com.eldezo.driverApp.core.model.PlaceModel

data class CommuterBenefitsUi(
    val currentInput: String = "",
    val addressError: TextFieldError? = null,
    val onAutoCompleteItemClick: (index: Int, item: PlaceModel) -> Unit = { _, _ -> },
    val commuterWarningBannerUI: CommuterWarningBannerUI = CommuterWarningBannerUI(),
    val autoCompleteListState: ListState<PlaceModel> = ListState(),
    val onNextAndDoneKeyboardAction: () -> Unit = {},
    val onCloseClick: () -> Unit = {},
)
