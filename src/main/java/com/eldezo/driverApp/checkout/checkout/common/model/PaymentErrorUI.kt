/*
 * Describes an error dialog through nullable drawable and string resource IDs, with an optional
 * uuid and dismiss and button-click callbacks that default to doing nothing.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
data class PaymentErrorUI(
    @DrawableRes val errorImageRes: Int?,
    @StringRes val titleRes: Int?,
    @StringRes val bodyRes: Int?,
    @StringRes val buttonText: Int?,
    val uuid: String? = null,
    val onDismissErrorDialog: () -> Unit = {},
    val onButtonClick: () -> Unit = {},
)
