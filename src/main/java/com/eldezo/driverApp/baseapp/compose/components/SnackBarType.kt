/*
 * Closed set of four singleton snack bar kinds, so a when over them can be exhaustive.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Stable

@Stable
sealed class SnackBarType {
    object CriticalSnackBar : SnackBarType()
    object InformationalSnackBar : SnackBarType()
    object SuccessSnackBar : SnackBarType()
    object WarningSnackBar : SnackBarType()
}
