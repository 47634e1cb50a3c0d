/*
 * Launches the phone verification activity once with values from the current login state and shows
 * a spinner meanwhile. An OK result either restarts the flow or submits the returned email, phone
 * and account to the view model; any other result pops the back stack.
 */
package com.eldezo.driverApp.login.phone

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.login.universallogin.UniversalLoginViewModelContract

@Composable
fun PhoneVerificationLauncher(
    skipToVerification: Boolean = false,
    navController: NavController,
    navViewModel: UniversalLoginViewModelContract
) {
    val context = LocalContext.current
    val state = navViewModel.universalLoginState.collectAsStateWithLifecycle()
    val phone = state.value.phone
    val email = state.value.email
    val isNewUser = state.value.isNewUser
    val account = state.value.account
    val startFromPhone = state.value.startFromPhone

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // These shadow the state's phone, email and account, so the activity's returned values
            // are submitted; each is null if its extra is missing.
            val phone = result.data?.getStringExtra("result_extra_phone")
            val email = result.data?.getStringExtra("result_extra_email")
            val account = result.data?.getParcelableExtra<AccountModel>("result_extra_account")
            // A missing intent or extra counts as no restart.
            val restartFlow =
                result.data?.getBooleanExtra("result_extra_restart_flow", false) ?: false
            if (restartFlow) {
                navViewModel.logoutAndRestartFlow()
            } else {
                // isNewUser is not returned by the activity and comes from the login state.
                navViewModel.submitResult(email, phone, isNewUser, account)
            }
        } else {
            // Any non-OK result, including a cancel, leaves this screen.
            navController.popBackStack()
        }
    }
    // Keyed on Unit, so the activity starts once per entry into composition, not on recomposition
    // or state changes.
    LaunchedEffect(Unit) {
        val intent = Activities.VerifyPhone.createIntent(
            context,
            phone = phone,
            email = email,
            account = account,
            openPhoneVerification = skipToVerification,
            startFromPhone = startFromPhone
        )
        launcher.launch(intent)
    }
    Box(
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        FullscreenCircularProgressIndicator()
    }
}
