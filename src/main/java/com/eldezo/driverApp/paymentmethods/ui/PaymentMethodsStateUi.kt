/*
 * Immutable UI state for a payment-methods screen, bundling the list data, selection and dialog
 * flags with action callbacks, so the screen can render and pass user actions on from one object.
 */
package com.eldezo.driverApp.paymentmethods.ui

import com.eldezo.driverApp.core.model.PaymentMethodModel

/**
 * Every callback defaults to a no-op, so a default-built instance renders but ignores taps.
 */
data class PaymentMethodsStateUi(
    val paymentMethods: List<PaymentMethodModel> = emptyList(),
    val selectedPaymentMethod: PaymentMethodModel? = null,
    val showDeleteDialog: Boolean = false,
    val onDeletePaymentOptionClick: (PaymentMethodModel) -> Unit = {},
    val onEditPaymentMethodClick: (PaymentMethodModel) -> Unit = {},
    val onMenuShow: (PaymentMethodModel) -> Unit = {},
    val onPaymentMethodClick: (idx: Int, PaymentMethodModel) -> Unit = { _, _ -> },
    val isSelectMode: Boolean = false,
    val deletePaymentDialogUI: DeletePaymentDialogUI = DeletePaymentDialogUI(),
    val addPaymentOptions: List<PaymentOptionItem> = emptyList(),
    val onDefaultPaymentSelected: (PaymentMethodModel) -> Unit = {}
)
