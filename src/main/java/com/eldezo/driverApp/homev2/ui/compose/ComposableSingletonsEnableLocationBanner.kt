/*
 * Keeps two composable lambdas in object fields, so each is a single instance that is reused: one
 * draws EnableLocationBanner with an empty action, the other draws a label for a Row-shaped slot.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

// Shared composable lambdas used by EnableLocationBanner.
object `ComposableSingletons$EnableLocationBannerKt` {
    internal val `lambda$_1108742847`: @Composable () -> Unit = {
        EnableLocationBanner {}
    }

    /**
     * The RowScope receiver lets this fill a Row content slot; the label is the enable-location
     * string upper-cased with Kotlin's uppercase(), drawn white in body_m_bold.
     */
    internal val `lambda$_1535294389`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.action_enableLocation).uppercase(),
            color = Color.White,
            style = AppTheme3.typography.body_m_bold,
        )
    }
}
