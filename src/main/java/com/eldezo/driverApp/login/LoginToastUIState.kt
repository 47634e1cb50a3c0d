package com.eldezo.driverApp.login

import androidx.annotation.StringRes
import com.eldezo.driverApp.baseapp.compose.components.ToastType

/**
 * The toast of a login screen. Title and body are string resource ids; null means that text is
 * absent.
 */
data class LoginToastUIState(
    val showToast: Boolean = false,
    @StringRes val title: Int? = null,
    @StringRes val body: Int? = null,
    val toastType: ToastType = ToastType.CriticalToast
)
