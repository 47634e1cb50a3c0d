package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Composable lambdas of the card scanner that capture no state and are shared as singletons.
 */
internal object `ComposableSingletons$CardScannerKt` {
    /**
     * The back arrow is labelled with the cancel string, so it is announced as cancel.
     */
    internal val `lambda$1906647554`: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back_white_24dp),
                contentDescription = stringResource(R.string.action_cancel),
                tint = AppTheme3.colors.onPrimary
            )
        }

    internal val `lambda$_2063899975`: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.ic_flash),
                contentDescription = stringResource(R.string.accessibility_flash),
                tint = AppTheme3.colors.onPrimary
            )
        }

    /**
     * Tinted with the theme's error color rather than onPrimary.
     */
    internal val `lambda$1045791353`: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.ic_scan_error),
                contentDescription = "",
                tint = AppTheme3.colors.error
            )
        }

    /**
     * Both callbacks are no-ops, so the three scan arguments and the second action are dropped.
     */
    internal val `lambda$1347406819`: @Composable () -> Unit =
        {
            CardScanner(
                { _, _, _ -> },
                {}
            )
        }

    /**
     * Same no-op wiring as the lambda above, held as a separate instance.
     */
    internal val `lambda$_1191917641`: @Composable () -> Unit =
        {
            CardScanner(
                { _, _, _ -> },
                {}
            )
        }

    /**
     * The Box fills all available space and pins the buttons top-start; the fourth argument is
     * null and every handler does nothing.
     */
    internal val `lambda$344114718`: @Composable () -> Unit =
        {
            Box(
                modifier = Modifier.Companion.fillMaxSize(),
                contentAlignment = Alignment.Companion.TopStart,
                content = {
                    CardScannerButtons(Modifier, {}, {}, null, {})
                }
            )
        }
}
