/*
 * Hosts the account screen as Compose content and turns the view model's account events into
 * activity launches, external pages, a dialog or a switch of bottom-navigation tab. Events are
 * collected only while the view is at least STARTED, and each collected event is followed by a
 * resetEvent call before it is dispatched. Two activity-result launchers are registered in the
 * init block. A successful flash monthly result returns the user to the explore tab. A successful
 * login result hands the returned AccountModel to the view model.
 */
package com.eldezo.driverApp.home.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.extensions.openPlayStorePage
import com.eldezo.driverApp.baseapp.utils.extensions.openUrl
import com.eldezo.driverApp.baseapp.utils.extensions.sendSupportEmail
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.home.account.ui.AccountDisplayV2
import com.eldezo.driverApp.home.account.ui.AccountEvent
import com.eldezo.driverApp.main.BaseBottomNavigationFragment
import com.eldezo.driverApp.main.BottomNavigationActivity
import com.eldezo.driverApp.main.Navigation
import com.eldezo.driverApp.main.dialogs.PaymentFailedDialog
import kotlinx.coroutines.launch

class AccountFragment : BaseBottomNavigationFragment(), AccountFragmentContract{
    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is still null.
     */
    private var _binding: FragmentAppComposeViewBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in init, so it is registered while the fragment is being constructed, before it is
     * created, as the Activity Result API requires.
     */
    private val activateMonthlyParkingResult: ActivityResultLauncher<Intent>
    /**
     * Created by the viewModels delegate and scoped to this fragment, but exposed only through the
     * contract type.
     */
    override val viewModel: AccountViewModelContract by viewModels<AccountViewModel>()

    /**
     * Does nothing if the fragment is not attached; the outcome arrives in the callback registered
     * for this launcher in init.
     */
    override fun navigateToFlashMonthly() {
        context?.let {
            val intent = Activities.FlashMonthly.createIntent(it)
            activateMonthlyParkingResult.launch(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)

        // The Compose tree takes the whole screen and receives the view model, which it also uses
        // to emit the events handled in onViewCreated.
        binding.composeView.apply {
            setContent {
                AppTheme3(isEldeZo = resources.getBoolean(R.bool.isEldeZo)) {
                    AccountDisplayV2(viewModel = viewModel)
                }
            }
            // Ties disposal of the composition to the fragment's view lifecycle, so it is disposed
            // when that view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        }

        return binding.root
    }

    /**
     * Assigned in init alongside the flash monthly launcher, for the same registration-order
     * reason.
     */
    private val launchLoginActivityResult: ActivityResultLauncher<Intent>

    /**
     * Runs during construction, which is early enough for both registerForActivityResult calls.
     */
    init {
        activateMonthlyParkingResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // When the flash monthly flow returns a result
                if (it.resultCode == Activity.RESULT_OK) {
                    (activity as BottomNavigationActivity).let { navigationActivity ->
                        navigationActivity.navigateTo(navigationActivity.getBottomNavigationFragment(
                            Navigation.EXPLORE)) // navigate to home screen
                    }
                }
            }

        launchLoginActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // When the login activity returns an account, pass it on to the view model
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data

                    // Only an OK result carrying an AccountModel under the "account" extra reaches
                    // the view model; missing data or a missing extra is ignored.
                    intent?.getParcelableExtra<AccountModel>("account")?.let {
                        viewModel.onUserLoggedIn(it)
                    }
                }
            }
    }

    /**
     * Starts phone verification only when a phone number is present and not yet verified; for
     * example, a blank number or an already verified one starts nothing.
     */
    override fun onLoginSuccessful(accountModel: AccountModel) {
        if (accountModel.phoneNumber.isNotBlank() && !accountModel.isPhoneVerified) {
            context?.let {
                startActivity(
                    Activities.VerifyPhone.createIntent(
                        context = it, phone = accountModel.phoneNumber
                    )
                )
            }
        }
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle cancels the collection when the view drops below STARTED and starts it
        // again on return, so events are handled only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // resetEvent is called for every collected value, before the when branch runs the
                // event's navigation.
                viewModel.accountEvent.collect { event ->
                    viewModel.resetEvent()
                    when (event) {
                        // EmptyEvent triggers no action.
                        AccountEvent.EmptyEvent -> Unit
                        AccountEvent.LaunchHelpActivity -> openHelpPage()
                        AccountEvent.LaunchLegalActivity -> launchLegalActivity()
                        AccountEvent.LaunchMyProfileActivity -> launchMyProfileActivity()
                        AccountEvent.LaunchMyVehiclesActivity -> launchMyVehiclesActivity()
                        AccountEvent.LaunchPaymentMethodsActivity -> launchPaymentMethodsActivity()
                        AccountEvent.NavigateToFlashMonthly -> navigateToFlashMonthly()
                        AccountEvent.LaunchQrValidationActivity -> launchQrValidationActivity()
                        AccountEvent.LaunchSpgActivity -> launchSpgActivity()
                        // The safe cast makes this branch do nothing when the host activity is not
                        // a BottomNavigationActivity.
                        AccountEvent.NavigateToDevSettingsActivity -> (activity as? BottomNavigationActivity)?.launchDevSettingsActivity()
                        AccountEvent.NavigateToLogin -> navigateToLogin()
                        AccountEvent.NavigateToPlayStorePage -> openPlayStorePage()
                        AccountEvent.OpenRefundPage -> openRefundPage()
                        // The dialog's button is wired to switch to the parking tab.
                        AccountEvent.ShowFailedPaymentDialog -> showFailedPaymentDialog {
                            navigateToMyParkingFragment()
                        }
                        is AccountEvent.ShowEmailAction -> showEmailAction(event.userId)
                        AccountEvent.LaunchPrivacyOptionsActivity -> openDoNotSellMyInfoPage()
                    }
                }
            }
        }
    }

    /**
     * No dialog is shown if the fragment has no context.
     */
    override fun showFailedPaymentDialog(onGoToMyParkingClickListener: () -> Unit) {
        context?.let {
            PaymentFailedDialog(
                it,
                onGoToMyParkingClickListener
            ).show()
        }
    }

    override fun openPlayStorePage() {
        context?.let {
            it.openPlayStorePage()
        }
    }

    /**
     * Unlike the context?.let methods, requireContext throws if the fragment is not attached.
     */
    override fun openHelpPage() {
        val url = "https://help.parking-app.example"
        requireContext().openUrl(url)
    }

    override fun openDoNotSellMyInfoPage() {
        val url = "https://docs.google.com/forms/d/FORM_ID/viewform"
        requireContext().openUrl(url)
    }

    override fun launchMyVehiclesActivity() {
        context?.let {
            startActivity(
                Activities.Vehicles.createIntent(it)
            )
        }
    }

    override fun launchMyProfileActivity() {
        context?.let {
            startActivity(
                Activities.AccountOverview.createIntent(it)
            )
        }
    }

    /**
     * The SPG entry opens the FrictionFree activity through its plain intent.
     */
    override fun launchSpgActivity() {
        context?.let {
            startActivity(
                Activities.FrictionFree.createIntent(
                    it
                )
            )
        }
    }

    /**
     * Same FrictionFree activity as launchSpgActivity, but built with createQrIntent and
     * isQrValidation set to true.
     */
    override fun launchQrValidationActivity() {
        context?.let {
            startActivity(
                Activities.FrictionFree.createQrIntent(
                    it,
                    isQrValidation = true
                )
            )
        }
    }

    override fun launchPaymentMethodsActivity() {
        context?.let {
            startActivity(
                Activities.PaymentMethods.createIntent(
                    it
                )
            )
        }
    }

    override fun launchLegalActivity() {
        context?.let {
            startActivity(
                Activities.Legal.createIntent(
                    it
                )
            )
        }
    }

    /**
     * Started through the login launcher so that its result is delivered to the callback set up in
     * init.
     */
    override fun navigateToLogin() {
        context?.let {
            launchLoginActivityResult.launch(
                Activities.Login.createIntent(
                    it
                )
            )
        }
    }

    /**
     * Switches to the explore tab, the same navigation the flash monthly result performs.
     */
    override fun navigateToHomeScreen() {
        (activity as BottomNavigationActivity).let { navigationActivity ->
            navigationActivity.navigateTo(
                navigationActivity.getBottomNavigationFragment(
                    Navigation.EXPLORE
                )
            )
        }
    }

    /**
     * Used as the go-to-my-parking action of the failed payment dialog.
     */
    override fun navigateToMyParkingFragment() {
        (activity as BottomNavigationActivity).let { navigationActivity ->
            navigationActivity.navigateTo(
                navigationActivity.getBottomNavigationFragment(
                    Navigation.PARKING
                )
            )
        }
    }

    /**
     * Does nothing when the fragment is detached, because context is then null.
     */
    override fun showEmailAction(userId: String?) {
        context?.sendSupportEmail(userId)
    }

    /**
     * showMessage is inherited from the base bottom navigation fragment.
     */
    override fun showLoginFailedError() {
        showMessage(getString(R.string.error_loggingIn))
    }

    /**
     * The URL is a format template; its %s placeholder is filled by format before the page is
     * opened.
     */
    override fun openRefundPage() {
        val url = "https://go.parking-app.example/refunds?entry.559863358=%s"
        requireContext().openUrl(url.format(""))
    }
}
