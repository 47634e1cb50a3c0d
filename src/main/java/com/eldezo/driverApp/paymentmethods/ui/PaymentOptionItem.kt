/*
 * Describes one add-payment entry: its icon and text resources, its visibility and a click action.
 */
package com.eldezo.driverApp.paymentmethods.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PaymentOptionItem(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int? = null,
    val isVisible: Boolean = true,
    val onClick: () -> Unit = {}
)
