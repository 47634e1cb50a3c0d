/*
 * Hosts the onboarding flow as a two-route navigation graph drawn over a full-screen gradient. The
 * view model's display state drives navigation: each time its current display changes, the host
 * navigates to that route, and back presses either pop the stack or ask the view model to close
 * onboarding. The remembered controller keeps the back stack across recompositions.
 */
package com.eldezo.driverApp.onboarding.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.onboarding.OnBoardingViewModelContract

@Composable
internal fun OnBoardingLandingDisplay(navViewModel: OnBoardingViewModelContract) {
    val navController = rememberNavController()

    val displayState = navViewModel.onBoardingDisplayState.collectAsStateWithLifecycle()

    // Keep the nav graph in sync with the display the view model asks for
    LaunchedEffect(displayState.value.currentDisplay) {
        // Skips navigating when the state names the route already shown, so no duplicate entry is
        // pushed.
        if (navController.currentDestination?.route != displayState.value.currentDisplay) {
            navController.navigate(displayState.value.currentDisplay)
        }
    }

    BackHandler(enabled = true) {
        // When only the start destination is left there is no previous entry, so back then closes
        // onboarding instead of leaving an empty host.
        if (navController.previousBackStackEntry == null) navViewModel.onCloseButtonClick()
        else navController.popBackStack()
    }

    Box(modifier = Modifier
        .fillMaxSize()
        .background(
            brush = Brush.verticalGradient(
                colorStops = arrayOf(
                    0f to AppTheme3.colors.primary,
                    .5f to AppTheme3.colors.primaryVariant
                )
            )
        )) {

        NavHost(
            navController = navController,
            startDestination = "phone_input_page",
            modifier = Modifier.safeDrawingPadding()
        ) {
            composable("phone_input_page") {
                OnBoardingScreen(navViewModel)
            }

            // This route string must match the view model's currentDisplay for navigation to reach
            // it.
            composable("verify_phone_page") {
                LocationPermissionScreen(navViewModel)
            }
        }
    }
}
