/*
 * Holds one vehicle form's field values, per-field errors and input callbacks as a single
 * immutable value. Every callback defaults to a no-op, so a form built with no arguments renders
 * empty and ignores input.
 */
package com.eldezo.driverApp.vehicles.addedit.ui

import androidx.compose.runtime.Stable

import com.eldezo.driverApp.baseapp.compose.components.TextFieldError

/**
 * Data class equality covers the callback fields too, so a form rebuilt with new lambdas compares
 * unequal even when every value matches.
 */
@Stable
data class VehicleForm(
    val licensePlateNumber: String = "",
    val licensePlateState: String = "",
    val nickname: String = "",
    val isDefault: Boolean = false,
    val licensePlateNumberError: TextFieldError? = null,
    val licensePlateStateError: TextFieldError? = null,
    val nicknameError: TextFieldError? = null,
    val onLicensePlateInput: (String) -> Unit = {},
    val onLicensePlateStateSelected: (String) -> Unit = {},
    val onNicknameInput: (String) -> Unit = {},
    val onDefaultToggled: (Boolean) -> Unit = {},
)
