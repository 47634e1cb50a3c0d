/*
 * Hosts the account settings flow as a nested navigation graph whose start page is the overview,
 * with edit pages and two UI-less action routes for sign-out and account deletion. The view
 * model's state drives everything: a loading flag swaps the whole scaffold for a spinner, two
 * optional fields raise toasts, and the shouldNavigate flag resets the inner back stack to the
 * overview. Back presses, from the system or the toolbar arrow, pop the inner stack or finish the
 * hosting activity.
 */
package com.eldezo.driverApp.profile.accountoverview.accountoverview

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.ToastType
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.profile.accountoverview.commprefs.CommPrefsScreen
import com.eldezo.driverApp.profile.accountoverview.editemail.EditEmailScreen
import com.eldezo.driverApp.profile.accountoverview.editname.EditNameScreen
import com.eldezo.driverApp.profile.accountoverview.editpassword.EditPasswordScreen
import com.eldezo.driverApp.profile.accountoverview.requestresetpassword.RequestResetPasswordScreen
import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountActivity

@Composable
fun AccountOverviewScreen(
    viewModel: AccountOverviewViewModel
) {
    val context = LocalContext.current
    val view = LocalView.current
    // A safe cast, so when the context is not an Activity every finish call below does nothing
    // instead of throwing.
    val activity = context as? Activity
    val navController = rememberNavController()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route
    val state = viewModel.accountOverviewState.collectAsStateWithLifecycle()

    // Keyed on the flag, so the effect restarts only when the value changes; the flag must drop
    // back to false before a later true can trigger another reset.
    LaunchedEffect(state.value.shouldNavigate) {
        if (state.value.shouldNavigate) {
            // Popping up to and including the existing overview entry, together with
            // launchSingleTop, leaves one overview entry: a stack of [ACCOUNT_OVERVIEW, NAME_PAGE]
            // becomes [ACCOUNT_OVERVIEW].
            navController.navigate("ACCOUNT_OVERVIEW") {
                popUpTo("ACCOUNT_OVERVIEW") {
                    inclusive = true
                }
                launchSingleTop = true
            }
            viewModel.onNavigatedToAccountOverview()
        }
    }

    // A null route, which occurs while the spinner replaces the NavHost, takes the pop branch
    // rather than finishing the activity.
    val onBackClick: () -> Unit = {
        if (currentRoute != "ACCOUNT_OVERVIEW") {
            navController.popBackStack()
        } else {
            activity?.finish()
        }
    }

    // Always enabled, so system back follows the same rule as the toolbar arrow.
    BackHandler(enabled = true) {
        onBackClick.invoke()
    }

    // Only a RESULT_OK from the launched activity closes this screen; any other result leaves the
    // flow open.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.finish()
            }
        }
    )

    // The status object supplies the title, the toast type and the close callback, and the title
    // is also announced to screen readers.
    state.value.passwordResetEmailStatus?.let {
        view.announceForAccessibility(stringResource(it.title))
        com.eldezo.driverApp.baseapp.compose.components.CustomToast(
            title = stringResource(it.title),
            message = null,
            type = it.type,
            onClose = it.onClose,
        )
    }

    // A non-null resource id shows a success toast, which is dismissed through the view model.
    state.value.navigationResId?.let {
        com.eldezo.driverApp.baseapp.compose.components.CustomToast(
            title = stringResource(it),
            message = null,
            type = ToastType.SuccessToast,
            onClose = viewModel::onDismissSuccessMessage,
        )
    }

    if (state.value.isLoading) {
        com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator()
    } else {
        Scaffold(
            topBar = {
                com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar(
                    titleRes = R.string.title_account_overview,
                    icon = Icons.AutoMirrored.Filled.ArrowBack,
                    iconContentDescription = stringResource(R.string.content_desc_back_icon),
                    onNavigationClick = onBackClick,
                    containerColor = AppTheme3.colors.background,
                    contentColor = AppTheme3.colors.textPrimary,
                )
            },
        ) { paddingValues ->
            NavHost(
                navController = navController,
                startDestination = "ACCOUNT_OVERVIEW",
                modifier = Modifier.padding(paddingValues)
            ) {
                composable("ACCOUNT_OVERVIEW") {
                    // The display receives the controller so its rows can navigate to the routes
                    // below directly; the phone row goes through the view model instead.
                    com.eldezo.driverApp.profile.accountoverview.accountoverview.AccountOverviewDisplay(
                        account = state.value,
                        controller = navController,
                        onPhoneClick = viewModel::openPhoneVerification
                    )
                }
                // Edit pages return through the view model's navigateToOverview rather than
                // popping the stack themselves; the password page additionally gets the
                // controller.
                composable("NAME_PAGE") {
                    EditNameScreen(
                        navigateToOverview = viewModel::navigateToOverview
                    )
                }
                composable("EMAIL_PAGE") {
                    EditEmailScreen(
                        navigateToOverview = viewModel::navigateToOverview
                    )
                }
                composable("PASSWORD_PAGE") {
                    EditPasswordScreen(
                        navigateToOverview = viewModel::navigateToOverview,
                        navController = navController
                    )
                }
                composable("COMMUNICATION_PAGE") {
                    CommPrefsScreen(
                        navigateToOverview = { viewModel.navigateToOverview() }
                    )
                }
                // This route has no UI and exists only to trigger sign-out when navigated to.
                composable("SIGN_OUT") {
                    // Runs once per entry into this destination, not on every recomposition.
                    LaunchedEffect(Unit) {
                        viewModel.signOutUser()
                    }
                }
                composable("DELETE_ACCOUNT") {
                    LaunchedEffect(Unit) {
                        // The current account id travels to the deletion activity under the
                        // "delete_account_id" extra key.
                        val intent = Intent(context, DeleteAccountActivity::class.java)
                        intent.putExtra("delete_account_id", state.value.accountId)
                        launcher.launch(intent)
                        // Popping right after launching removes this blank route, so returning
                        // without success shows the page that navigated here.
                        navController.popBackStack()
                    }
                }
                composable("RESET_PASSWORD") {
                    // The outcome of sending the reset email is shown through the
                    // passwordResetEmailStatus toast above.
                    RequestResetPasswordScreen(
                        onSendEmail = { viewModel.onSendResetPasswordEmail() }
                    )
                }
            }
        }
    }
}
