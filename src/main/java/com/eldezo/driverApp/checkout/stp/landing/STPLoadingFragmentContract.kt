/*
 * Implemented by the fragment: go back, or open checkout carrying the quote and the tap-to-pay
 * guid.
 */
package com.eldezo.driverApp.checkout.stp.landing

import com.eldezo.driverApp.core.model.QuoteModel

/**
 * Where the tap-to-pay landing goes from its view model's events.
 */
interface STPLoadingFragmentContract {

    fun navigateBack()

    fun navigateToCheckout(quote: QuoteModel, tapToPayGuid: String)
}
