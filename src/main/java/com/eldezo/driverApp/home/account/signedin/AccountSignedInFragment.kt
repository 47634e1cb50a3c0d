/*
 * Shows the account screen for a signed-in user, following the MVVM pattern. Button clicks are
 * passed to the view model, which answers through two flows: one-off events that the fragment
 * turns into activity launches, home navigation or email text, and a boolean that shows or hides
 * the business profile section. Both flows are collected only while the view is at least STARTED.
 * The view model is built lazily from a factory that onInitDagger injects, so injection has to
 * finish before the view model is first read. The view model receives start once per view creation
 * and onScreenResumed on every resume.
 */
package com.eldezo.driverApp.home.account.signedin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.core.BaseFragment
import com.eldezo.driverApp.core.mvvm.ViewModelFactory
import com.eldezo.driverApp.databinding.AccountSignedInBinding
import com.eldezo.driverApp.home.di.AccountSignedInComponent
import com.eldezo.driverApp.main.BaseBottomNavigationFragment
import com.eldezo.driverApp.main.BottomNavigationActivity
import com.eldezo.driverApp.navigation.BusinessProfileNavigation
import com.eldezo.driverApp.navigation.MyProfileNavigation
import com.eldezo.driverApp.navigation.MyVehiclesNavigation
import com.eldezo.driverApp.navigation.PaymentMethodsNavigation
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountSignedInFragment : BaseFragment() {

    private var _binding: AccountSignedInBinding? = null
    /**
     * The binding is only valid between onCreateView and onDestroyView; outside that window the !!
     * throws.
     */
    private val binding: AccountSignedInBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelProviderFactory: ViewModelFactory<AccountSignedInViewModelState>
    /**
     * The view model is created on first access. If it is read before onInitDagger has filled
     * viewModelProviderFactory, that access throws UninitializedPropertyAccessException.
     */
    override val viewModel: AccountSignedInViewModel by lazy { viewModelProviderFactory.create(this) }

    override val pageName: String = "MyAccount"
    override val pageType: String = "Account"

    /**
     * Builds the component from mainAppComponent and injects the ViewModelFactory used by
     * viewModel.
     */
    override fun onInitDagger() {
        AccountSignedInComponent.builder()
            .appComponent(mainAppComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = AccountSignedInBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from an activity launched on this
        // screen.
        viewModel.onScreenResumed()
    }

    /**
     * Sends the view model's page analytics and the parent's bottom navigation impressions. The
     * parent fragment must be a BaseBottomNavigationFragment, or the cast throws.
     */
    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageAnalytics()
        (parentFragment as BaseBottomNavigationFragment).trackBottomNavBarImpressions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This scope is cancelled in onDestroyView, so the collectors never touch a null binding.
        // repeatOnLifecycle cancels both collectors on stop and launches them again on the next
        // start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reacts to events emitted by the view model
                launch {
                    // Each event maps to exactly one handler, and only UpdateEmail carries data,
                    // which is the email string.
                    viewModel.events.collect { event ->
                        when (event) {
                            AccountSignedInEvent.OpenBusinessProfile -> launchBusinessProfileActivity()
                            AccountSignedInEvent.OpenMyProfile -> launchMyProfileActivity()
                            AccountSignedInEvent.OpenMyVehicles -> launchMyVehiclesActivity()
                            AccountSignedInEvent.OpenPaymentMethods -> launchPaymentMethodsActivity()
                            AccountSignedInEvent.NavigateHome -> navigateToHomeScreen()
                            is AccountSignedInEvent.UpdateEmail -> updateUserEmail(event.email)
                        }
                    }
                }
                // Reacts to changes in business profile visibility
                launch {
                    // true sets the section to VISIBLE and false sets it to GONE, so the section
                    // follows every value the flow emits.
                    viewModel.businessProfileVisible.collect { visible ->
                        if (visible) showBusinessProfile() else hideBusinessProfile()
                    }
                }
            }
        }

        binding.businessProfileButton.setOnClickListener {
            viewModel.onBusinessProfileClick()
        }

        binding.myProfileButton.setOnClickListener {
            viewModel.onMyProfileClick()
        }

        binding.businessProfileSection.setOnClickListener {
            viewModel.onMyVehiclesClick()
        }

        binding.paymentMethodsButton.setOnClickListener {
            viewModel.onPaymentMethodsClick()
        }

        binding.homeButton.setOnClickListener {
            viewModel.onHomeClick()
        }

        // Runs once each time the view is created, so it runs again when the view is rebuilt, for
        // example after a return from the back stack.
        viewModel.start()
    }

    /**
     * Shows the business profile section in the UI.
     */
    fun showBusinessProfile() {
        binding.businessProfileSection.visibility = View.VISIBLE
    }

    /**
     * Hides the business profile section in the UI.
     */
    fun hideBusinessProfile() {
        // GONE also removes the section from the layout, so the views after it move up.
        binding.businessProfileSection.visibility = View.GONE
    }

    /**
     * Launches the business profile activity.
     */
    fun launchBusinessProfileActivity() {
        // When the fragment is detached, context is null and no activity is started. The same
        // guard applies to the other launch methods.
        context?.let { startActivity(BusinessProfileNavigation.createIntent(it)) }
    }

    /**
     * Launches the my profile activity.
     */
    fun launchMyProfileActivity() {
        context?.let { startActivity(MyProfileNavigation.createIntent(it)) }
    }

    /**
     * Launches the my vehicles activity.
     */
    fun launchMyVehiclesActivity() {
        context?.let { startActivity(MyVehiclesNavigation.createIntent(it)) }
    }

    /**
     * Launches the payment methods activity.
     */
    fun launchPaymentMethodsActivity() {
        context?.let { startActivity(PaymentMethodsNavigation.createIntent(it)) }
    }

    /**
     * Navigates the user to the home screen.
     */
    fun navigateToHomeScreen() {
        (activity as BottomNavigationActivity).showHome()
    }

    /**
     * Updates the user's email address in the UI.
     */
    fun updateUserEmail(email: String) {
        // This is only called from the collector in the view lifecycle scope, so the binding is
        // non-null when it runs.
        binding.emailText.text = email
    }

    companion object {

        fun newInstance() = AccountSignedInFragment()
    }
}
