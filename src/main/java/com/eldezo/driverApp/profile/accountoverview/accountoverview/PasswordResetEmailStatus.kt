/*
 * Describes a password reset email toast: its string-resource title, its toast type (success by
 * default) and a close callback.
 */
package com.eldezo.driverApp.profile.accountoverview.accountoverview

import androidx.annotation.StringRes
import com.eldezo.driverApp.baseapp.compose.components.ToastType

data class PasswordResetEmailStatus(
    @StringRes val title: Int = 0,
    val type: ToastType = ToastType.SuccessToast,
    val onClose: () -> Unit = {},
)
