/*
 * Hosts the phone-confirmation screen as a Compose view inside a view-binding layout, and wires up
 * Dagger injection, view model setup and one-shot navigation events. The arguments written by
 * newInstance are read back in onInitDagger and passed to the view model's initialize.
 * onViewCreated collects the view model's events while the view is at least started, and reacts by
 * closing the activity, opening privacy terms or moving to code verification. showError maps two
 * known errors to dedicated messages before deferring to the base class.
 */
package com.eldezo.driverApp.verifyphone.confirmphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixlarix.android.baseapp.compose.theme.AppTheme
import com.ixlarix.android.baseapp.core.base.BaseFragment
import com.ixlarix.android.baseapp.core.mvvm.ViewModelProviderFactory
import com.ixlarix.android.baseapp.databinding.FragmentConfirmPhoneBinding
import com.ixlarix.android.baseapp.utils.extensions.NavigationUtils
import com.eldezo.driverApp.verifyphone.R
import com.eldezo.driverApp.verifyphone.confirmphone.ui.ConfirmPhoneNumberScreen
import com.eldezo.driverApp.verifyphone.di.DaggerVerifyPhoneComponent
import com.eldezo.driverApp.verifyphone.verificationcode.VerificationCodeFragment
import driverapp.parkwhiz.com.core.model.DriverAccount
import driverapp.parkwhiz.com.core.model.DriverAppError
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConfirmPhoneNumberFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<ConfirmPhoneNumberViewModel>

    /**
     * Created lazily so the factory is used only after injection has set viewModelProviderFactory.
     * Reading viewModel before onInitDagger runs would throw on the uninitialized lateinit.
     */
    override val viewModel: BaseConfirmPhoneNumberViewModel by lazy {
        viewModelProviderFactory.create(this)
    }

    /**
     * This accessor is valid only while _binding is set, which happens in onCreateView. Reading it
     * when _binding is null throws.
     */
    private val binding: FragmentConfirmPhoneBinding get() = _binding!!
    private var _binding: FragmentConfirmPhoneBinding? = null

    companion object {
        private const val EXTRA_ACCOUNT = "extra_account"
        private const val EXTRA_SKIP_TO_VERIFICATION = "extra_skip_to_verification"

        /**
         * The account may be null and is stored as given. skipToVerification is always written, so
         * the non-null assertion in onInitDagger holds for fragments built through this method.
         */
        fun newInstance(account: DriverAccount?, skipToVerification: Boolean): ConfirmPhoneNumberFragment {
            return ConfirmPhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ACCOUNT, account)
                    putBoolean(EXTRA_SKIP_TO_VERIFICATION, skipToVerification)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentConfirmPhoneBinding.inflate(inflater, container, false)
        val view = binding.root
        val composeView = binding.composeView
        composeView.setContent {
            AppTheme(darkTheme = composeView.resources.getBoolean(R.bool.isDarkMode)) {
                ConfirmPhoneNumberScreen(viewModel)
            }
        }
        return view
    }

    override fun onInitDagger() {
        DaggerVerifyPhoneComponent.builder()
            .mainAppComponent(mainAppComponent)
            .activity(requireActivity())
            .build()
            .inject(this)
        // Injection must finish first because viewModel's lazy initializer needs the injected
        // factory.
        val account = arguments?.getParcelable<DriverAccount>(EXTRA_ACCOUNT)
        // This throws if the fragment was created without an arguments bundle, for example without
        // going through newInstance.
        val skipToVerification = arguments?.getBoolean(EXTRA_SKIP_TO_VERIFICATION)!!
        viewModel.initialize(account, skipToVerification)
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view lifecycle reaches STARTED and is cancelled when
            // it drops below it, so events are not handled while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        ConfirmPhoneEvent.CloseEvent -> activity?.finish()
                        ConfirmPhoneEvent.PrivacyTermsEvent -> launchPrivacyAndTerms()
                        is ConfirmPhoneEvent.NavigateToVerificationEvent ->
                            navigateToCodeVerification(event.phoneNumber, event.popFragment)
                    }
                }
            }
        }
    }

    fun launchPrivacyAndTerms() {
        context?.let { safeContext ->
            NavigationUtils.openPrivacyAndTerms(safeContext)
        }
    }

    fun navigateToCodeVerification(phoneNumber: String, popFragment: Boolean) {
        // When popFragment is true, the top back stack entry is removed synchronously before the
        // verification fragment is shown.
        if (popFragment) {
            parentFragmentManager.popBackStackImmediate()
        }
        navigateTo(VerificationCodeFragment.newInstance(phoneNumber))
    }

    override fun showError(error: DriverAppError) {
        // NoEmailFound and AccountStatus each get a specific string. Every other error falls
        // through to the base handler.
        if (error == DriverAppError.NoEmailFound) {
            showMessage(getString(R.string.no_email_found_error))
        } else if (error == DriverAppError.AccountStatus) {
            showMessage(getString(R.string.account_status_error))
        } else {
            super.showError(error)
        }
    }
}
