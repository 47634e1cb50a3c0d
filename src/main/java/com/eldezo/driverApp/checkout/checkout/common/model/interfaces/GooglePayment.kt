/*
 * Receives the outcomes of a payment nonce request; only onNonceLoading defaults to doing nothing.
 */
package com.eldezo.driverApp.checkout.checkout.common.model.interfaces

interface GooglePayment {
    fun onNonceLoading() {}
    fun onGoogleNonceReceived(noncePayment: String?, guestEmail: String?, guestZipCode: String?)
    fun onNonceCanceled()
    fun onNonceError()
}
