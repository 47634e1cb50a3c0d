/*
 * Three callbacks the fragment implements: a guest cancel, the end of the flow and a failure to
 * add a card.
 */
package com.eldezo.driverApp.paymentmethods.addedit

/**
 * What the add/edit card fragment does for its screen when the flow ends or fails.
 */
interface AddEditCreditCardFragmentContract {
    fun onGuestPaymentMethodCanceled()
    fun onAddEditCreditCardFinish()
    fun showProblemAddingCardError()
}
