/*
 * Compose theme wrappers: AppTheme forwards to AppTheme3, and ThemeContent adds a full-size
 * background surface on top of it.
 */
package com.eldezo.driverApp.baseapp.compose.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's Compose theme for screens hosted in fragments and activities: the brand palette from
 * the isEldeZo resource flag, light or dark as the host asks.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    // darkTheme defaults to false, so callers get the light palette unless they pass true.
    AppTheme3(isDark = darkTheme, content = content)
}

/**
 * [AppTheme] around a full-size surface in the theme's background colour, for screens whose
 * content does not paint its own background.
 */
@Composable
fun ThemeContent(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    AppTheme(darkTheme = darkTheme) {
        // contentColor becomes the default colour for text and icons inside content.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = AppTheme3.colors.background,
            contentColor = AppTheme3.colors.onBackground,
            content = content,
        )
    }
}
