/*
 * Hosts the login flow as one navigation graph whose current page is kept in step with a view
 * model in both directions. Back stack changes made by the user are reported through
 * onRouteChanged, while a display requested in the view model's state is navigated to and then
 * acknowledged with onRouteConsumed. A flag derived from the current route decides whether system
 * back pops a page or leaves the flow. Every route's display receives the same view model.
 */
package com.eldezo.driverApp.login.universallogin

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.login.emailaddress.EmailAddressDisplay
import com.eldezo.driverApp.login.landingPage.LandingDisplay
import com.eldezo.driverApp.login.password.PasswordDisplay
import com.eldezo.driverApp.login.phone.PhoneVerificationLauncher
import com.eldezo.driverApp.login.verifyemailaddress.VerifyEmailDisplay
import kotlinx.coroutines.flow.mapNotNull

@Composable
fun UniversalLoginScreen(
    navViewModel: UniversalLoginViewModelContract,
) {
    // The safe cast yields null when the context is not an Activity, in which case leaving the
    // flow skips finishing the task.
    val activity: Activity? = LocalContext.current as? Activity
    val navController: NavHostController = rememberNavController()
    val state = navViewModel.universalLoginState.collectAsStateWithLifecycle()

    // False only on "landing_page"; the route collector below rewrites it on every back stack
    // change.
    var showBackButton by remember { mutableStateOf(false) }

    // Enabled unconditionally, so system back never falls through to the default handling; on the
    // landing page it notifies the view model and then closes the whole task.
    BackHandler(true) {
        if (showBackButton) {
            navController.popBackStack()
        } else {
            navViewModel.onBackPressed()
            activity?.finishAndRemoveTask()
        }
    }

    // Keyed on the remembered controller, so the collector starts once per composition. For
    // example, reaching "password_input_page" reports that route and sets the flag true, and
    // popping back to "landing_page" sets it false again.
    LaunchedEffect(navController) {
        navController.currentBackStackEntryFlow
            .mapNotNull { it.destination.route } // some NavDestinations may not have routes
            .collect { route ->
                navViewModel.onRouteChanged(route)
                showBackButton = route != "landing_page"
            }
    }

    val currentDisplay = state.value.currentDisplay
    // Runs only when the requested display changes. If that page is already shown, navigation is
    // skipped so no duplicate entry is pushed. Otherwise popUpTo drops entries above an earlier
    // copy of the same route, and launchSingleTop avoids stacking it twice. The request is
    // consumed in both cases; a null display does nothing.
    LaunchedEffect(currentDisplay) {
        state.value.currentDisplay?.let { display ->
            if (navController.currentDestination?.route != display) {
                navController.navigate(display) {
                    popUpTo(display)
                    launchSingleTop = true
                }
            }
            navViewModel.onRouteConsumed()
        }
    }

    Scaffold (
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.title_account,
                icon = null,
                iconContentDescription = stringResource(id = R.string.content_desc_back_icon),
                onNavigationClick = { navController.popBackStack() },
                containerColor = AppTheme3.colors.background,
                contentColor = AppTheme3.colors.textPrimary,
            )
        },
    ) { paddingValues ->
        NavHost(
            navController = navController,
            startDestination = "landing_page",
            modifier = Modifier.padding(paddingValues),
            enterTransition = {
                slideInHorizontally(tween(300)) { width -> width }
            },
            exitTransition = {
                slideOutHorizontally(tween(300)) { width -> -width }
            },
            popEnterTransition = {
                slideInHorizontally(tween(300)) { width -> -width }
            },
            popExitTransition = {
                slideOutHorizontally(tween(300)) { width -> width }
            },
        ) {
            // Route strings here must match the literals used above, and "landing_page" is both
            // the start destination and the only page where back exits the flow.
            composable("landing_page") { LandingDisplay(navViewModel) }
            composable("email_input_page") { EmailAddressDisplay(navViewModel) }
            composable("verify_email_page") { VerifyEmailDisplay(navViewModel) }
            // Both phone routes share one launcher, differing only in whether it starts at
            // verification; it also gets the controller so it can navigate on its own.
            composable("phone_input_page") {
                PhoneVerificationLauncher(
                    skipToVerification = false,
                    navController = navController,
                    navViewModel = navViewModel,
                )
            }
            composable("verify_phone_page") {
                PhoneVerificationLauncher(
                    skipToVerification = true,
                    navController = navController,
                    navViewModel = navViewModel,
                )
            }
            composable("password_input_page") { PasswordDisplay(navViewModel) }
            // Has no UI; entering this route only signals login to the view model, once per entry.
            composable("userLoggedIn") {
                LaunchedEffect(Unit) { navViewModel.onUserLoggedIn() }
            }
        }
    }
}
