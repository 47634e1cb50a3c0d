/*
 * Holds top-level composable lambdas: an error-tinted scan icon, and preview content that renders
 * the card scanner and its button row with callbacks that do nothing.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Composable lambdas of the card scanner that capture no state, shared as singletons like those of
 * [CodeScanner]. The back and flash buttons use [backIcon] and [flashIcon].
 */

val closeIcon: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.ic_scan_error),
            contentDescription = "",
            tint = AppTheme3.colors.error
        )
    }

/**
 * Both callbacks are empty, so the scanner draws but ignores results: the first takes three
 * arguments, the second none.
 */
val cardScannerPreviewContent: @Composable () -> Unit =
    {
        CardScanner(
            { _, _, _ -> },
            {}
        )
    }

/**
 * Takes the same two no-op callbacks as cardScannerPreviewContent.
 */
val cardScannerErrorPreviewContent: @Composable () -> Unit =
    {
        CardScanner(
            { _, _, _ -> },
            {}
        )
    }

/**
 * The full-size box with top-start alignment pins the buttons to the upper-left corner; the fourth
 * argument is null.
 */
val cardScannerButtonsPreviewContent: @Composable () -> Unit =
    {
        Box(
            modifier = Modifier.Companion.fillMaxSize(),
            contentAlignment = Alignment.Companion.TopStart,
            content = {
                CardScannerButtons(Modifier, {}, {}, null, {})
            }
        )
    }
