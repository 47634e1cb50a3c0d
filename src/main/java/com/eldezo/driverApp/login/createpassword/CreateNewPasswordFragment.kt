/*
 * Shows the Compose password-creation screen and turns the view model's one-off events into UI
 * actions. The view model is built lazily by an injected assisted factory from the arguments that
 * newInstance fills. The binding, Compose content and event collection are tied to the view
 * lifecycle. A successful login returns the account to the caller as an OK result and closes the
 * activity.
 */
package com.eldezo.driverApp.login.createpassword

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
import com.ixlarix.android.baseapp.compose.theme.AppTheme
import com.ixlarix.android.baseapp.core.base.BaseFragment
import com.ixlarix.android.baseapp.databinding.FragmentConfirmPhoneBinding
import com.google.accompanist.insets.ProvideWindowInsets
import com.eldezo.driverApp.login.R
import com.eldezo.driverApp.login.createpassword.ui.CreateNewPasswordScreen
import com.eldezo.driverApp.login.di.CreateNewPasswordViewModelFactory
import com.eldezo.driverApp.login.di.DaggerLoginComponent
import driverapp.parkwhiz.com.core.model.DriverAccount
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreateNewPasswordFragment : BaseFragment() {

    @Inject
    lateinit var assistedFactory: CreateNewPasswordViewModelFactory.AssistedFactory

    /**
     * Created on first access, so onInitDagger must already have set assistedFactory; the factory
     * receives the arguments bundle, which may be null.
     */
    private val viewModel: CreateNewPasswordViewModel by viewModels {
        assistedFactory.create(this, arguments)
    }

    override val pageName: String
        get() = "BPAccountDetected"

    override val pageType: String
        get() = "Account"

    override fun getViewModel(): CreateNewPasswordViewModel {
        return viewModel
    }

    private var _binding: FragmentConfirmPhoneBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    companion object {
        fun newInstance(resetToken: String, userEmail: String): CreateNewPasswordFragment {
            // Packs the reset token and user email into the fragment arguments.
            val args = Bundle().apply {
                putString("password_reset_token", resetToken)
                putString("user_email", userEmail)
            }
            // Returns a new instance of the CreateNewPasswordFragment with the current attached arguments.
            return CreateNewPasswordFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Passes false because the fragment manager attaches the returned view to the container
        // itself.
        _binding = FragmentConfirmPhoneBinding.inflate(inflater, container, false)
        val view = binding.root
        val isDynamicTypeEnabled = resources.getBoolean(R.bool.dynamo_feature_flag)
        // The Compose tree reads the same view model instance, which outlives this view across
        // configuration changes.
        binding.composeView.setContent {
            AppTheme(isDynamicTypeEnabled) {
                ProvideWindowInsets {
                    CreateNewPasswordScreen(viewModel)
                }
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment lives on; reading binding after this
        // throws.
        _binding = null
    }

    /**
     * Builds the login component on top of the app-wide component and fills assistedFactory.
     */
    override fun onInitDagger() {
        DaggerLoginComponent.builder()
            .mainAppComponent(mainAppComponent)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection stops when the view falls below STARTED and restarts on return, so events are
        // not handled while stopped or after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Success ends the flow, back goes to the activity's back handling, and the
                    // keyboard event hides the keyboard.
                    viewModel.events.collect {
                        when (it) {
                            is CreateNewPasswordEvent.LoginSuccessful -> onLoginSuccessful(it.account)
                            CreateNewPasswordEvent.NavigateBack -> requireActivity().onBackPressed()
                            CreateNewPasswordEvent.CloseKeyboard -> closeKeyboard()
                        }
                    }
                }
            }
        }
    }

    private fun onLoginSuccessful(account: DriverAccount) {
        // Copied into a local so the null check holds; if the fragment is detached, nothing
        // happens.
        val activity: Activity? = activity
        if (activity != null) {
            val returnIntent = Intent()
            returnIntent.putExtra("account", account)
            activity.setResult(Activity.RESULT_OK, returnIntent)
            activity.finish()
        }
    }

    override fun onSendPageAnalytics() {
        viewModel.trackPageView()
    }
}
