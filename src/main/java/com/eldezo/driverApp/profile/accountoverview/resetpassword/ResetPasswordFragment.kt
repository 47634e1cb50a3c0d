/*
 * Hosts the reset-password Compose screen inside a view-binding layout and reacts to one-off
 * events from its view model. newInstance stores a reset token and a user email in the fragment
 * arguments. onCreateView inflates the binding and sets the themed ResetPasswordScreen, which is
 * given the same view model. onViewCreated collects createPasswordEvent: success opens the account
 * overview, and the other events close the keyboard or go back. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.eldezo.driverApp.profile.accountoverview.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.profile.R
import com.eldezo.driverApp.profile.accountoverview.resetpassword.ui.ResetPasswordScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPasswordFragment :
    Hilt_ResetPasswordFragment() {

    override val viewModel: ResetPasswordViewModelContract by viewModels<ResetPasswordViewModel>()

    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Non-null accessor that throws if it is read before onCreateView or after onDestroyView
     * clears _binding.
     */
    private val binding get() = _binding!!

    override var pageName: String = "AccountResetPassword"

    override var pageType: String = "Account"

    companion object {
        private const val TOKEN_ARGS = "password_reset_token"
        private const val USER_EMAIL = "user_email"
        fun newInstance(
            resetToken: String,
            userEmail: String
        ) = ResetPasswordFragment().apply {
            // Arguments are kept when the system recreates the fragment, so the token and email
            // are stored here rather than in fields.
            arguments = Bundle().apply {
                putString(TOKEN_ARGS, resetToken)
                putString(USER_EMAIL, userEmail)
            }
        }
    }

    /**
     * Opens the account overview with passwordUpdateSuccess set, then finishes the current
     * activity. If the fragment has no activity, nothing happens.
     */
    private fun onLoginSuccessful(account: AccountModel) {
        activity?.let { activity ->
            val intent = Activities.AccountOverview.createIntent(
                activity,
                passwordUpdateSuccess = true
            )
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        val view = binding.root
        binding.composeView.setContent {
            AppTheme3(isEldeZo = resources.getBoolean(R.bool.isEldeZo)) {
                ResetPasswordScreen(
                    viewModel
                )
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases view references, since the fragment can outlive its view.
        _binding = null
    }

    override fun onSendPageAnalytics() {
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarts when it
            // returns, so no event is handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.createPasswordEvent.collect { event ->
                        when (event) {
                            is CreatePasswordEvent.OnLoginSuccessfulEvent -> onLoginSuccessful(
                                event.accountModel
                            )

                            CreatePasswordEvent.CloseKeyboardEvent -> closeKeyboard()
                            CreatePasswordEvent.OnBackClick -> requireActivity().onBackPressed()
                        }
                    }
                }
            }
        }
    }
}
