/*
 * Lists screen events: close the activity, open payment selection with an optional preselected
 * method, or take no action.
 */
package com.eldezo.driverApp.frictionfree.failed.uimodel

import com.eldezo.driverApp.core.model.PaymentMethodModel

sealed class FailedPaymentsEvent {
    data object CloseActivityEvent : FailedPaymentsEvent()
    data class LaunchPaymentActivity(val selectPaymentMethod: PaymentMethodModel?) : FailedPaymentsEvent()
    data object EmptyEvent : FailedPaymentsEvent()
}
