/*
 * Gives composables the current theme colors and typography by reading LocalAppColors3 and
 * LocalAppTypography3, so values come from the nearest enclosing AppTheme3 provider.
 */
package com.eldezo.driverApp.baseapp.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.eldezo.driverApp.baseapp.compose.theme.colors3.AppColors3
import com.eldezo.driverApp.baseapp.compose.theme.typography3.AppTypography3

object AppTheme3 {
    val colors: AppColors3
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors3.current

    val typography: AppTypography3
        @Composable
        @ReadOnlyComposable
        get() = LocalAppTypography3.current
}
