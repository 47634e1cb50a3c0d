/*
 * Top-level composable lambdas for the code scanner. Two render CodeScanner with no-op back and
 * scan callbacks: one with a null error, the other with a ScannerError built from two string
 * resources. Three more draw scanner icons from drawable resources, tinted from AppTheme3 colors.
 * Theme and resources are read only when a lambda is invoked inside composition.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * [CodeScanner]
 */
val scannerWithoutError: @Composable () -> Unit = {
    CodeScanner(
        onBackClick = { },
        onCodeScanned = {},
        error = null,
    )
}
/**
 * Renders the scanner's error state.
 */
val scannerWithError: @Composable () -> Unit = {
    CodeScanner(
        onBackClick = { },
        onCodeScanned = {},
        error = ScannerError(
            messageRes = R.string.error_default,
            titleRes = R.string.error_ticketNotAccepted,
        ),
    )
}

/**
 * The back icon uses the cancel action's string as its accessibility description and the onPrimary
 * tint.
 */
val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back_white_24dp),
        contentDescription = stringResource(id = R.string.action_cancel),
        tint = AppTheme3.colors.onPrimary
    )
}
/**
 * Same onPrimary tint as the back icon, with the flash accessibility string as its description.
 */
val flashIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_flash),
        contentDescription = stringResource(id = R.string.accessibility_flash),
        tint = AppTheme3.colors.onPrimary
    )
}
/**
 * Uses the theme's error color, unlike the back and flash icons, which use onPrimary.
 */
val scanErrorIcon: @Composable () -> Unit = {
    Icon(
        painterResource(id = R.drawable.ic_scan_error),
        "",
        tint = AppTheme3.colors.error
    )
}
