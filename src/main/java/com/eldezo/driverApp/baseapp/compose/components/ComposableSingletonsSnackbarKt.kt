/*
 * Shares one composable lambda that draws the filled close icon in the theme's neutral text color,
 * so callers reuse one instance.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

internal object ComposableSingletonsSnackbarKt {
    /**
     * The content description reuses the icon's own name as spoken text.
     */
    internal val closeIcon: @Composable (() -> Unit) = { Icon(imageVector = Icons.Default.Close, contentDescription = Icons.Default.Close.name, tint = AppTheme3.colors.neutralText) }

}
