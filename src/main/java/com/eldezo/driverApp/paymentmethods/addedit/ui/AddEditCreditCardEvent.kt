/*
 * One-off signals for the add/edit card screen, such as closing the keyboard or navigating back;
 * every case is a data object with no payload.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

sealed class AddEditCreditCardEvent {
    data object CloseKeyboardEvent : AddEditCreditCardEvent()
    data object EmptyEvent : AddEditCreditCardEvent()
    data object NavigateBackEvent : AddEditCreditCardEvent()
    data object OnAddEditCreditCardFinishEvent : AddEditCreditCardEvent()
    data object NavigateGuestBack : AddEditCreditCardEvent()
}
