package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldezo.driverApp.baseapp.compose.components.CustomToast
import com.eldezo.driverApp.baseapp.compose.components.ToastType
import com.eldezo.driverApp.home.map.models.SnackbarError

@Composable
fun MapErrors(mapSnackbarError: SnackbarError, dismissSnackbarError: () -> Unit) {
    // SnackbarError.Empty means no error, so no toast is shown. Any other subtype shows one
    // informational toast, and its onClose clears the error.
    if (mapSnackbarError !is SnackbarError.Empty)
        CustomToast(
            title = stringResource(mapSnackbarError.messageid),
            message = null,
            duration = mapSnackbarError.duration,
            type = ToastType.InformationalToast,
            onClose = dismissSnackbarError,
        )
}
