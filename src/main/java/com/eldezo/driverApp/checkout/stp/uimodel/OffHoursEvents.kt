/*
 * Events a screen can emit: go back, or go to checkout carrying a QuoteModel and tapToPayGuid.
 */
package com.eldezo.driverApp.checkout.stp.uimodel

import com.eldezo.driverApp.core.model.QuoteModel

sealed class OffHoursEvents {
    object NavigateBack : OffHoursEvents()
    data class NavigateToCheckout(
        val quoteModel: QuoteModel,
        val tapToPayGuid: String
    ) : OffHoursEvents()
}
