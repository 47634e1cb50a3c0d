/*
 * Wraps content in a theme that supplies app colors and typography through composition locals,
 * then passes their Material defaults into MaterialTheme. The color set depends on the isEldeZo
 * resource flag and on dark mode.
 */
package com.eldezo.driverApp.baseapp.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.booleanResource
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.colors3.AppColors3
import com.eldezo.driverApp.baseapp.compose.theme.colors3.getColors3
import com.eldezo.driverApp.baseapp.compose.theme.typography3.AppTypography3
import com.eldezo.driverApp.baseapp.compose.theme.typography3.getTypography3

/**
 * Outside AppTheme3, reads of these locals fall back to the default getTypography3 and getColors3
 * results. Because they are static, changing a provided value recomposes the whole subtree.
 */
internal val LocalAppTypography3: ProvidableCompositionLocal<AppTypography3> = staticCompositionLocalOf { getTypography3() }
internal val LocalAppColors3: ProvidableCompositionLocal<AppColors3> = staticCompositionLocalOf { getColors3() }

/**
 * Composable function to define application colors3 and typography3.
 */
@Composable
internal fun AppTheme3(
    isEldeZo: Boolean = booleanResource(R.bool.isEldeZo),
    isDark: Boolean = false,
    content: @Composable () -> Unit,
) {
    val typography = getTypography3()
    val colors = getColors3(isEldeZo, isDark)
    CompositionLocalProvider(
        LocalAppTypography3 provides typography,
        LocalAppColors3 provides colors,
    ) {
        // This call sits inside the provider, so AppTheme3.colors and AppTheme3.typography here
        // read the values just provided rather than the fallbacks.
        MaterialTheme(
            colorScheme = AppTheme3.colors.defaultColors,
            typography = AppTheme3.typography.defaultTypography,
            content = content,
        )
    }
}
