package com.eldezo.driverApp.paymentmethods.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.eldezo.driverApp.paymentmethods.R

/**
 * Delete Dialog UI
 */
data class DeletePaymentDialogUI(
    val onDeletePaymentClick: () -> Unit = {},
    val onDismissDialog: () -> Unit = {},
    @StringRes val titleRes: Int = R.string.title_deletePaymentWarning,
    @StringRes val bodyRes: Int = R.string.msg_deletePaymentWarning,
    @DrawableRes val errorImageRes: Int = R.drawable.ic_warning,
    @StringRes val buttonRes: Int = R.string.action_delete
)
