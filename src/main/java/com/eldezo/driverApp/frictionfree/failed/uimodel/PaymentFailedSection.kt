/*
 * UI state for a payment-failed section; every field has a default, so callers may omit any.
 */
package com.eldezo.driverApp.frictionfree.failed.uimodel

import com.eldezo.driverApp.core.model.PaymentMethodModel

data class PaymentFailedSection(
    val paymentMethod: PaymentMethodModel? = null,
    val isError: Boolean = false,
    val onClickPaymentMethod: () -> Unit = {},
    val parkingId: String? = "",
)
