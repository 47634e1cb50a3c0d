/*
 * Holds one composable lambda that draws the Material close icon, tinted with the theme's neutral
 * text color.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * The icon's own vector name is its content description, so accessibility services announce that
 * name instead of skipping the icon.
 */
object `ComposableSingletons$BannerKt` {
  // Close icon used as the banner's dismiss button content
  internal val `lambda$_1552028372`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close, contentDescription = Icons.Default.Close.name,
        tint = AppTheme3.colors.neutralText)
  }
}
