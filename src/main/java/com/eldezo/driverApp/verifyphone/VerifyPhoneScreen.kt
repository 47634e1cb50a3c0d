/*
 * Hosts a phone-verification flow in a scaffold whose inner NavHost switches between a phone-entry
 * display and a code-verification display. The view model drives navigation: each new
 * currentDisplay value becomes a navigate call, followed by onRouteConsumed, while every route
 * change on the back stack is reported back through onRouteChanged. System back and the top bar
 * arrow share one handler that pops the inner stack and reports verification failure once nothing
 * can be popped. Both displays receive the same view model.
 */
package com.eldezo.driverApp.verifyphone

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.verifyphone.phone.PhoneDisplay
import com.eldezo.driverApp.verifyphone.verifyphonenumber.VerifyPhoneNumberDisplay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

@Composable
fun VerifyPhoneScreen(
    navViewModel: VerifyPhoneViewModelContract
) {
    val navController = rememberNavController()

    val verifyPhoneState by navViewModel.verifyPhoneState.collectAsStateWithLifecycle()

    // Controls whether the back arrow is shown in the top bar
    val showBackArrow = remember { mutableStateOf(true) }
    // Keyed on navController and navViewModel, so one lambda instance is reused across
    // recompositions and shared by BackHandler and the top bar.
    val handleBackPressed: () -> Unit = remember(navController, navViewModel) {
        {
            if (!navController.popBackStack()) {
                // If we can't pop back further, blocks back nav and resolves with failure
                navViewModel.onVerificationFailure()
            }
        }
    }

    // Always enabled, so system back never leaves this screen directly and instead goes through
    // handleBackPressed.
    BackHandler(
        enabled = true,
        onBack = { handleBackPressed() }
    )

    // Notifies the VM of internal navigation changes
    LaunchedEffect(navController) {
        // mapNotNull skips entries whose destination has no route, so onRouteChanged only receives
        // non-null strings.
        val flowOfRoutes = navController.currentBackStackEntryFlow
            .mapNotNull { it.destination.route }
        flowOfRoutes.collect { route ->
            navViewModel.onRouteChanged(route)
        }
    }

    // Navigates when the VM requests a new display
    val currentDisplay = verifyPhoneState.currentDisplay
    // Keyed on currentDisplay, so this reruns only when the requested display changes.
    LaunchedEffect(currentDisplay) {
        val destination = verifyPhoneState.currentDisplay

        // navigate fails if the NavHost has not yet set its graph, which happens only when the
        // Scaffold content composes, so this waits for it first.
        navController.awaitGraphAttached()

        if (destination != null) {
            navController.navigate(destination) {
                // Removing the start_page placeholder inclusively keeps back from returning to the
                // empty page, and launchSingleTop avoids stacking a second copy of the destination
                // already on top.
                popUpTo("start_page") { inclusive = true }
                launchSingleTop = true
            }
        }

        // Runs even when destination is null, so every change of currentDisplay is acknowledged.
        navViewModel.onRouteConsumed()
    }

    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                icon = if (showBackArrow.value) Icons.AutoMirrored.Filled.ArrowBack else null,
                iconContentDescription = stringResource(R.string.content_desc_back_icon),
                onNavigationClick = { handleBackPressed() },
                containerColor = AppTheme3.colors.background,
                contentColor = AppTheme3.colors.textPrimary,
                titleRes = R.string.title_verify_phone
            )
        }
    ) {
        innerPadding ->

        NavHost(
            navController = navController,
            startDestination = "start_page",
            modifier = Modifier.padding(innerPadding),
        ) {
            composable("start_page") {
                // Empty placeholder until a display is chosen
            }
            composable("phone_input_page") {
                PhoneDisplay(navViewModel)
            }
            composable("verify_phone_page") {
                VerifyPhoneNumberDisplay(navViewModel)
            }
        }
    }
}

private suspend fun NavController.awaitGraphAttached() {
    // Suspends until a back stack entry exists.
    if (currentBackStackEntry == null) {
        // first() returns on the first emission, which comes once the graph is set.
        currentBackStackEntryFlow.first()
    }
}
