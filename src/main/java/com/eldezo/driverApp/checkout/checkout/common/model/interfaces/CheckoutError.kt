/*
 * Supplies default checkout error helpers: building a PaymentErrorUI from optional resources and
 * callbacks, and closing a dialog before signalling the help center through a shared event flow.
 */
package com.eldezo.driverApp.checkout.checkout.common.model.interfaces

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.common.model.PaymentErrorUI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

interface CheckoutError {

    /**
     * Every parameter defaults to null or a no-op, so callers pass only what their dialog shows.
     */
    fun createCheckoutErrorUI(
        @DrawableRes errorImageRes: Int? = null,
        @StringRes titleRes: Int? = null,
        @StringRes bodyRes: Int? = null,
        @StringRes buttonText: Int? = null,
        uuid: String? = null,
        onDismissErrorDialog: () -> Unit = {},
        onButtonClick: () -> Unit = {}
    ): PaymentErrorUI {
        return PaymentErrorUI(
            errorImageRes = errorImageRes,
            titleRes = titleRes,
            bodyRes = bodyRes,
            buttonText = buttonText,
            onButtonClick = onButtonClick,
            onDismissErrorDialog = onDismissErrorDialog,
            uuid = uuid
        )
    }

    fun onHelpCenterClick(_checkoutEvent: MutableStateFlow<CheckoutEvent>, onDismiss: () -> Unit) {
        onDismiss()
        // A StateFlow holds only its latest value, so this overwrites any event not yet collected.
        _checkoutEvent.update {
            CheckoutEvent.ShowHelpCenterWebViewEvent(R.string.url_help_center)
        }
    }
}
