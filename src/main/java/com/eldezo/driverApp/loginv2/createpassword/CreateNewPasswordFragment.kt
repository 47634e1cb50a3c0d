/*
 * Shows a Compose password-reset screen inside a view-binding layout and reacts to one-shot
 * effects from the view model. The screen drives the view model. While the view is at least
 * STARTED, the fragment collects its effects to navigate back, hide the keyboard, or return the
 * logged-in account to the calling activity as a RESULT_OK result.
 */
package com.eldezo.driverApp.loginv2.createpassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme
import com.eldezo.driverApp.baseapp.databinding.CreateNewPasswordBinding
import com.eldezo.driverApp.core.model.Account
import com.eldezo.driverApp.login.LoginResources
import com.eldezo.driverApp.loginv2.createpassword.ui.PasswordResetScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateNewPasswordFragment: BaseFragment() {

  override val pageName: String = "BPAccountDetected"
  override val pageType: String = "Account"

  /**
   * Declared as the interface type but built as PasswordResetViewModel, so the screen and the
   * effect collector see only the interface.
   */
  override val viewModel: PasswordResetViewModelType by viewModels<PasswordResetViewModel>()

  private var _binding: CreateNewPasswordBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws
   * because _binding is null.
   */
  private val binding get() = _binding!!

  companion object {
    /**
     * Stores the token and email in the arguments bundle, which the system keeps when it recreates
     * the fragment.
     */
    fun newInstance(resetToken: String, userEmail: String): CreateNewPasswordFragment {
      val args = Bundle().apply {
        putString("password_reset_token", resetToken)
        putString("user_email", userEmail)
      }

      return CreateNewPasswordFragment().apply {
        arguments = args
      }
    }
  }

  /**
   * Returns the account under the "account" extra and closes the host activity; if the fragment is
   * detached, activity is null and nothing happens.
   */
  private fun onLoginSuccessful(account: Account) {
    val result = Intent()
    result.putExtra("account", account)
    activity.let {
      it?.setResult(Activity.RESULT_OK, result)
      it?.finish()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    state: Bundle?
  ): View {
    super.onCreateView(inflater, container, state)
    _binding = CreateNewPasswordBinding.inflate(inflater, container, false)
    binding.composeView.setContent {
      AppTheme(isDarkTheme = resources.getBoolean(LoginResources.isDarkTheme)) {
        PasswordResetScreen(viewModel)
      }
    }
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onSendPageAnalytics() {
    viewModel.sendPageAnalytics()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // repeatOnLifecycle cancels collection when the view stops and restarts it on start, so
    // effects are not handled while the screen is in the background.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          viewModel.effects.collect { action ->
            when (action) {
              PasswordResetAction.NavigateBack -> {
                requireActivity().onBackPressed()
              }
              PasswordResetAction.CloseKeyboard -> closeKeyboard()
              is PasswordResetAction.LoginSucceeded -> {
                onLoginSuccessful(action.account)
              }
            }
          }
        }
      }
    }
  }

}
