package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.ui.res.stringResource

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

// Close icon used to dismiss a toast.
internal val toastDismissIcon: @Composable (() -> Unit) =
    {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(R.string.dismiss_toast),
            tint = AppTheme3.colors.neutralText,
        )
    }
