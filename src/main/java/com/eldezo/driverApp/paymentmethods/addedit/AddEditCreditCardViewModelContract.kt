/*
 * Exposes the form state, a pending event flow that resetEvent clears and an autocomplete text
 * flow, plus handlers for each field, the card scanner, address search and saving.
 */
package com.eldezo.driverApp.paymentmethods.addedit

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.paymentmethods.addedit.ui.AddEditCreditCardEvent
import com.eldezo.driverApp.paymentmethods.addedit.ui.AddEditCreditCardState
import kotlinx.coroutines.flow.StateFlow

/**
 * What the add/edit card screen and fragment use of [AddEditCreditCardViewModel].
 */
interface AddEditCreditCardViewModelContract : BaseViewModelContract {
    val addEditCreditCardState: StateFlow<AddEditCreditCardState>
    val addEditCreditCardEvent: StateFlow<AddEditCreditCardEvent>
    /**
     * Holds a plain string rather than a list; search input reaches the view model through
     * onSearchInputChanged.
     */
    val autoCompleteState: StateFlow<String>
    fun start()
    fun resetEvent()
    fun onSearchInputChanged(text: String)
    fun onNicknameClick()
    /**
     * An address pick passes its list position along with the place.
     */
    fun onAutoCompleteListItemClick(position: Int, place: PlaceModel)
    fun onOpenCardScannerClick()
    fun onCloseCardScanner()
    fun onEmailClick()
    fun onExpirationClick()
    fun onCardNumberClick()
    fun onCvvClick()
    fun onPostalCodeClick()
    fun navigateBack()
    fun handleInteractionClicked(field: String)
    fun onSaveClick()
    fun updateSaveButton(enableSave: Boolean)
}
