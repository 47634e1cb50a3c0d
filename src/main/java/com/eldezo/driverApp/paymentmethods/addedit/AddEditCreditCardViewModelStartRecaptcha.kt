/*
 * Turns a one-string function call into onRecaptchaLinkClick on the held view model.
 */
package com.eldezo.driverApp.paymentmethods.addedit

internal class AddEditCreditCardViewModelStartRecaptcha(
    @JvmField val receiver: AddEditCreditCardViewModel
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.onRecaptchaLinkClick(p0)
    }
}
