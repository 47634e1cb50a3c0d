/*
 * Builds the landing login screen, where LandingDisplay connects a LandingViewModel to the shared
 * login navigation view model and LoginScreen draws the phone-or-email form from a LandingUIState.
 * Events from the landing view model are handled in a LaunchedEffect. A Google sign-in event opens
 * the Google sign-in activity, and a result event hands email, phone, new-user flag, account and
 * start mode to navViewModel.submitResult. The activity result callback passes a signed-in account
 * to onGoogleSignInResult or shows a critical toast. The shared login state supplies the text the
 * input starts with.
 */
package com.eldezo.driverApp.login.landingPage

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.CustomToast
import com.eldezo.driverApp.baseapp.compose.components.GoogleLoginButton
import com.eldezo.driverApp.baseapp.compose.components.NewTermsAndConditionsSection
import com.eldezo.driverApp.baseapp.compose.components.OrSeparator
import com.eldezo.driverApp.baseapp.compose.components.ReCaptchaDisclaimerSection
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.components.ToastType
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.extensions.getAccount
import com.eldezo.driverApp.login.LoginToastUIState
import com.eldezo.driverApp.login.universallogin.UniversalLoginViewModelContract

@Composable
fun LandingDisplay(navViewModel: UniversalLoginViewModelContract) {
  // The Hilt view model is used only through LandingViewModelContract, so only the contract's
  // members are reachable here.
  val landingViewModel = hiltViewModel<LandingViewModel>() as LandingViewModelContract
  // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
  // values stop updating while the screen is in the background.
  val loginState = navViewModel.universalLoginState.collectAsStateWithLifecycle()
  val eventState = landingViewModel.landingPageEvent.collectAsStateWithLifecycle()
  val uiState = landingViewModel.landingUIState.collectAsStateWithLifecycle()

  // The launcher is registered during composition and remembered, so the callback below survives
  // recompositions and receives the result of the sign-in intent launched for GoogleSignInEvent.
  val launcher =
      rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result
        ->
        if (result.resultCode == Activity.RESULT_OK) {
          // The Task from the result intent is turned into an account by getAccount, and a null
          // account goes to the run branch with the sign-in error toast.
          val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
          task.getAccount()?.let {
            landingViewModel.onGoogleSignInResult(it)
            landingViewModel.googleSignInClient
          }
              ?: run {
                landingViewModel.showToast(
                    LoginToastUIState(
                        showToast = true,
                        title = R.string.google_sign_in_login_error_title,
                        body = R.string.google_sign_in_login_error_msg,
                        toastType = ToastType.CriticalToast,
                    ),
                )
              }
        } else {
          // Any result code other than RESULT_OK, for example the user backing out of the sign-in
          // activity, shows the service error toast instead.
          landingViewModel.showToast(
              LoginToastUIState(
                  showToast = true,
                  title = R.string.google_sign_in_service_error_title,
                  body = R.string.generic_api_error_msg,
                  toastType = ToastType.CriticalToast,
              ),
          )
        }
      }
  // The effect is keyed on the event value, so it restarts only when the event changes. Each
  // handled branch calls resetEvent afterwards so the handled value is not kept as the current
  // event.
  LaunchedEffect(eventState.value) {
    val event = eventState.value
    when (event) {
      LandingPageEvent.EmptyEvent -> Unit

      LandingPageEvent.GoogleSignInEvent -> {
        // Signing out first clears the cached Google account, so the sign-in intent shows the
        // account choice rather than silently reusing the last account.
        landingViewModel.googleSignInClient.signOut()
        launcher.launch(landingViewModel.googleSignInClient.signInIntent)
        landingViewModel.resetEvent()
      }

      is LandingPageEvent.LandingResult -> {
        navViewModel.submitResult(
            event.email,
            event.phone,
            event.isNewUser,
            event.account,
            event.startFromPhone,
        )
        landingViewModel.resetEvent()
      }
    }
  }

  // Keyed on Unit, the page-view analytics call runs once when LandingDisplay enters composition
  // and not on each recomposition.
  LaunchedEffect(Unit) { landingViewModel.sendPageViewAnalytics() }

  LoginScreen(
      uiState.value,
      loginState.value.phone,
      loginState.value.email,
      loginState.value.startFromPhone,
  )
}

/**
 * inputText is remembered without keys, so it is seeded once from phone or email, and later
 * changes to those parameters do not overwrite what the user has typed.
 */
@Composable
internal fun LoginScreen(
    state: LandingUIState,
    phone: String?,
    email: String?,
    startFromPhone: Boolean = false,
) {
  // Prefill with the phone or the email the user started from
  val inputText = remember { mutableStateOf(if (startFromPhone) phone ?: "" else email ?: "") }
  val focusManager = LocalFocusManager.current
  val isEldeZo = booleanResource(R.bool.isEldeZo)
  val scrollState = rememberScrollState()
  // The outer column fills the screen and scrolls vertically, so the whole form stays reachable
  // when the available height is small.
  Column(
      modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.Start,
  ) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      Text(
          text = stringResource(R.string.welcome_title),
          style = AppTheme3.typography.title_l,
          color = AppTheme3.colors.textPrimary,
          modifier = Modifier.padding(bottom = 4.dp),
      )
      Text(
          text = stringResource(R.string.landing_page_msg),
          style = AppTheme3.typography.body_l,
          color = AppTheme3.colors.textSecondary,
          modifier = Modifier.padding(bottom = 16.dp),
      )
      // The field keeps its text in inputText only, and the view model sees it when Continue is
      // clicked. Any input clears the shown error, and a press reports the fixed "Email"
      // interaction whatever is typed.
      TextInputField(
          modifier = Modifier.padding(bottom = 8.dp).fillMaxWidth(),
          value = inputText.value,
          testTag = stringResource(com.eldezo.driverApp.login.R.string.test_tag_login_email),
          keyboardOptions =
              KeyboardOptions(
                  keyboardType = KeyboardType.Email,
                  imeAction = ImeAction.Next,
              ),
          errorRes = state.invalidInputError,
          focusManager = focusManager,
          hintRes = R.string.phone_or_email_label,
          onValueChange = { newText -> inputText.value = newText },
          onPress = { state.onInteractionClick("Email") },
          onInput = { state.clearErrors() },
      )
      Text(
          text = stringResource(R.string.landing_page_disclaimer),
          style = AppTheme3.typography.body_m,
          color = AppTheme3.colors.textSecondary,
          modifier = Modifier.padding(bottom = 16.dp),
      )
      NewTermsAndConditionsSection(
          modifier = Modifier.padding(bottom = 24.dp),
          onLinkClick = state.onTaCClick,
          linkStyle = AppTheme3.typography.body_m.copy(color = AppTheme3.colors.textLink),
          textStyle = AppTheme3.typography.body_m.copy(color = AppTheme3.colors.textSecondary),
      )
      val buttonText = stringResource(R.string.action_continue)
      // The click lambda reads inputText at click time, so the latest text is submitted. Both the
      // enabled flag and isEnabledClick come from isContinueEnabled.
      CustomThrottleButton(
          modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth().testTag(buttonText),
          textRes = R.string.action_continue,
          onClick = { state.onContinueClick(inputText.value) },
          enabled = state.isContinueEnabled,
          isEnabledClick = { state.isContinueEnabled },
      )
      // The Google option appears only when the isEldeZo resource is true. Otherwise only the
      // phone-or-email entry is offered.
      if (isEldeZo) {
        OrSeparator()
        // The button is always drawn enabled, and isGoogleSignInEnabled is passed separately as
        // the isEnabledClick check.
        GoogleLoginButton(
            modifier = Modifier.padding(vertical = 16.dp),
            onClick = state.onGoogleSignInClick,
            enabled = true,
            isEnabledClick = { state.isGoogleSignInEnabled },
        )
      }
      ReCaptchaDisclaimerSection(
          linkStyle = AppTheme3.typography.body_m.copy(color = AppTheme3.colors.textLink),
          textStyle = AppTheme3.typography.body_m.copy(color = AppTheme3.colors.textSecondary),
          onLinkClick = state.onRecaptchaLinkClick,
      )
    }
  }
  // A toast is drawn only when showToast is set and a title exists. A null body gives a null
  // message, and closing the toast calls onToastDismiss(false).
  if (state.toastUIState.showToast) {
    if (state.toastUIState.title != null) {
      CustomToast(
          title = stringResource(state.toastUIState.title),
          message = state.toastUIState.body?.let { stringResource(it) },
          type = state.toastUIState.toastType,
          onClose = { state.onToastDismiss(false) },
      )
    }
  }
}

@Preview
@Composable
private fun LandingScreenPreview() {
  // The preview uses a default LandingUIState with null phone and email. Because startFromPhone
  // defaults to false, the email branch runs and the field starts empty.
  AppTheme3 { LoginScreen(LandingUIState(), null, null) }
}
