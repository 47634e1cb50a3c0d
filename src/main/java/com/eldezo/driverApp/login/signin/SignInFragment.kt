/*
 * Hosts the sign-in screen: it inflates a view-binding layout, sets the Compose `SignInScreen` as
 * the content of that layout's compose view, and turns one-shot events from the view model into
 * activity results, fragment navigation, a dialog or a message. Events are collected on the view's
 * lifecycle scope, and `viewModel.start()` is called after that collector is launched. A
 * successful login ends the host activity with `RESULT_OK` and the account in the result intent.
 */
package com.eldezo.driverApp.login.signin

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
import com.eldezo.driverApp.login.LoginStrings
import com.eldezo.driverApp.login.forgotpassword.ForgotPasswordFragment
import com.eldezo.driverApp.login.signin.ui.SignInScreen
import com.eldezo.driverApp.login.ui.GuestModeDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {

    companion object {
        fun newInstance() = SignInFragment()
    }

    /**
     * Non-null accessor that throws if used while `_binding` is null, so it is valid only after
     * `onCreateView` has assigned `_binding`.
     */
    private val binding get() = _binding!!
    private var _binding: CreateNewPasswordBinding? = null

    override val viewModel: SignInViewModelContract by viewModels<SignInViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = CreateNewPasswordBinding.inflate(inflater, container, false)
        val rootView = binding.root
        val composeView = binding.composeView
        composeView.setContent {
            // The theme flag comes from a boolean resource, so it can differ by resource qualifier
            // without any code change.
            AppTheme(composeView.resources.getBoolean(LoginResources.BOOLEAN_RES)) {
                SignInScreen(viewModel)
            }
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled when the
            // view stops and restarted when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvents().collect { event ->
                    when (event) {
                        is SignInUiEvent.LoginSucceeded -> onLoginSuccessful(event.account)
                        // If the fragment has no activity, the dismiss event does nothing.
                        SignInUiEvent.Dismiss -> activity?.finish()
                        SignInUiEvent.NavigateToForgotPassword -> navigateToForgotPassword()
                        SignInUiEvent.ShowLoginFailed -> showLoginFailedError()
                        SignInUiEvent.ShowGuestMode -> showGuestModeDialog()
                    }
                }
            }
        }

        viewModel.start()
    }

    override fun onSendPageAnalytics() {
        viewModel.trackPageView()
    }

    fun navigateToForgotPassword() {
        navigateTo(ForgotPasswordFragment.newInstance())
    }

    fun onLoginSuccessful(account: Account) {
        // When the fragment is detached from an activity, no result is set and nothing finishes.
        activity?.let {
            val resultIntent = Intent().apply {
                // These extra keys are what the activity's caller reads from the result;
                // `is_new_account` is always false on this path.
                putExtra("is_new_account", false)
                putExtra("account", account)
            }

            it.setResult(Activity.RESULT_OK, resultIntent)
            it.finish()
        }
    }

    fun showGuestModeDialog() {
        // No dialog is shown when there is no context.
        context?.let { GuestModeDialog(it).show() }
    }

    fun showLoginFailedError() {
        val message = getString(LoginStrings.loginFailed)
        showMessage(message)
    }
}
