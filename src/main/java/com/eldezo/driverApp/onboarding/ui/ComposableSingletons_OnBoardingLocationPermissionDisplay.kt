/*
 * Keeps two composable lambdas that each draw the location permission screen over a themed
 * background. Each one fills the space its parent allows with a Box, paints a vertical gradient
 * from the theme's primary to primaryVariant colors behind it, and places
 * LocationPermissionScreen, called with null, at the top-left. The colors are read from AppTheme3
 * when the lambda composes, so they follow the theme active at the call site.
 */
package com.eldezo.driverApp.onboarding.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/** Singleton @Composable lambdas used by the location permission display */
internal object ComposableSingletons_OnBoardingLocationPermissionDisplay {
    /** Location permission screen on a full-size primary to primaryVariant vertical gradient */
    internal val locationPermissionBackground =
        @Composable {
            // The gradient runs from primary at the top (stop 0.0) to primaryVariant halfway down
            // (stop 0.5), then stays primaryVariant to the bottom; in a 1000px-tall Box, pixel 500
            // and below are plain primaryVariant.
            Box(
                modifier =
                    Modifier.fillMaxSize().background(
                        brush =
                            Brush.verticalGradient(
                                colorStops =
                                    *arrayOf(
                                        0.0f to AppTheme3.colors.primary,
                                        0.5f to AppTheme3.colors.primaryVariant,
                                    ),
                            ),
                    ),
                contentAlignment = Alignment.TopStart,
            ) { LocationPermissionScreen(null) }
        }

    /** Location permission screen on a full-size primary to primaryVariant vertical gradient */
    internal val locationPermissionBackgroundContent =
        @Composable {
            // Builds the same layout as locationPermissionBackground, with the same stops,
            // alignment and null argument, so both lambdas draw identical output.
            Box(
                modifier =
                    Modifier.fillMaxSize().background(
                        brush =
                            Brush.verticalGradient(
                                colorStops =
                                    *arrayOf(
                                        0.0f to AppTheme3.colors.primary,
                                        0.5f to AppTheme3.colors.primaryVariant,
                                    ),
                            ),
                    ),
                contentAlignment = Alignment.TopStart,
            ) { LocationPermissionScreen(null) }
        }
}
