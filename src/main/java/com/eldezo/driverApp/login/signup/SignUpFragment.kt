/*
 * Hosts the sign-up screen. It inflates a binding that holds a Compose view, renders SignUpScreen
 * against the view model, and turns the view model's one-off events into navigation, a dialog or
 * finishing the activity with a result. Events are collected only while the view lifecycle is at
 * least STARTED, and viewModel.start() runs after that collector is launched in onViewCreated.
 */
package com.eldezo.driverApp.login.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme
import com.eldezo.driverApp.baseapp.databinding.CreateNewPasswordBinding
import com.eldezo.driverApp.baseapp.utils.extensions.openPrivacyAndTerms
import com.eldezo.driverApp.core.model.Account
import com.eldezo.driverApp.login.LoginResources
import com.eldezo.driverApp.login.foundaccount.FoundYourAccountFragment
import com.eldezo.driverApp.login.signup.ui.SignUpScreen
import com.eldezo.driverApp.login.ui.GuestModeDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    companion object {
        fun newInstance(isPhoneRequired: Boolean): SignUpFragment {
            return SignUpFragment().apply {
                // The flag is kept in the arguments bundle so it survives the fragment being
                // recreated.
                arguments = bundleOf("is_phone_required" to isPhoneRequired)
            }
        }
    }

    private var _binding: CreateNewPasswordBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    /**
     * The contract-typed property is backed by a SignUpViewModel scoped to this fragment.
     */
    override val viewModel: SignUpViewModelContract by viewModels<SignUpViewModel>()

    private fun navigateToWelcomeBack(email: String) {
        navigateTo(FoundYourAccountFragment.newInstance(email))
    }

    /**
     * Hands the account back to the launching activity with RESULT_OK and is_new_account set to
     * true, then closes. It does nothing if the fragment is already detached.
     */
    private fun onLoginSuccessful(account: Account) {
        activity?.apply {
            val intent = Intent()
            intent.putExtra("is_new_account", true)
            intent.putExtra("account", account)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun openPrivacyAndTerms() {
        context?.let { openPrivacyAndTerms(it) }
    }

    private fun showGuestModeDialog() {
        context?.let { context ->
            GuestModeDialog(context).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = CreateNewPasswordBinding.inflate(
            inflater,
            container,
            false
        )

        binding.composeView.setContent {
            AppTheme(
                useDarkColors = binding.composeView.resources.getBoolean(LoginResources.useDarkColors),
            ) {
                SignUpScreen(viewModel = viewModel)
            }
        }

        return binding.root
    }

    override fun onSendPageAnalytics() {
        viewModel.sendPageAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so events are not handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        SignUpEvent.Close -> activity?.finish()
                        is SignUpEvent.LoginSuccess -> onLoginSuccessful(event.account)
                        is SignUpEvent.FoundAccount -> navigateToWelcomeBack(event.email)
                        SignUpEvent.PrivacyAndTerms -> openPrivacyAndTerms()
                        SignUpEvent.GuestMode -> showGuestModeDialog()
                    }
                }
            }
        }

        // Runs on every view creation, including after the view is recreated.
        viewModel.start()
    }
}
