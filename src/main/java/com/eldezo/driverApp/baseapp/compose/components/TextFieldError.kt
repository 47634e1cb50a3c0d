package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.StringRes

/**
 * Wrapper data class used to hold an error message and clear it when needed.
 *
 * @property errorMessage The resource ID for the error message.
 * @property onClearError The callback to be invoked when the error message needs to be cleared.
 */
data class TextFieldError(
    @StringRes val errorMessage: Int,
    val onClearError: () -> Unit,
)
