/*
 * Holds one composable lambda that draws LoginScreen inside a Box filled with the AppTheme3
 * background color and aligned to the top start.
 */
package com.eldezo.driverApp.login.landingPage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

object ComposableSingletonsLandingDisplay {

    // Login screen with a default state, drawn on the theme background
    internal val loginScreenPreview: @Composable () -> Unit = {
        Box(
            modifier = Modifier.background(
                color = AppTheme3.colors.background
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Both nulls go to LoginScreen's second and third parameters, so those accept null.
            // LandingUIState() supplies its default values.
            LoginScreen(LandingUIState(), null, null)
        }
    }
}
