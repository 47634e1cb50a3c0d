/*
 * Turns a three-string function call into onCardScanned on the held view model; the third may be
 * null.
 */
package com.eldezo.driverApp.paymentmethods.addedit

internal class AddEditCreditCardViewModelStartCardScanned(
    @JvmField val receiver: AddEditCreditCardViewModel
) : Function3<String, String, String?, Unit> {
    override fun invoke(p0: String, p1: String, p2: String?) {
        receiver.onCardScanned(p0, p1, p2)
    }
}
