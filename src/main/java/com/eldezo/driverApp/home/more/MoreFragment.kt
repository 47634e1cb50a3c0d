/*
 * Hosts a Compose-rendered "More" screen inside a fragment and turns one-shot events from its view
 * model into Android navigation. onCreateView inflates the binding and sets MoreDisplay as
 * content. onViewCreated starts the view model and collects moreEvent while the view is at least
 * STARTED, sending each event to one override method. The binding exists only between onCreateView
 * and onDestroyView. Flash monthly is launched for a result, and an OK result switches bottom
 * navigation to EXPLORE.
 */
package com.eldezo.driverApp.home.more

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
import com.eldezo.driverApp.home.more.ui.MoreDisplay
import com.eldezo.driverApp.home.more.ui.MoreEvent
import com.eldezo.driverApp.main.BottomNavigationActivity
import com.eldezo.driverApp.main.Navigation
import com.eldezo.driverApp.main.dialogs.PaymentFailedDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment(), MoreFragmentContract {

    /**
     * Set to null in onDestroyView so the fragment holds no view references while it has no view.
     */
    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * checkNotNull throws IllegalStateException if read before onCreateView or after
     * onDestroyView.
     */
    private val binding: FragmentAppComposeViewBinding get() = checkNotNull(_binding)

    override val viewModel: MoreViewModelContract by viewModels<MoreViewModel>()
    override val pageName: String = "More"
    override val pageType: String = "Help"

    /**
     * Registered in a property initializer, during construction, because registerForActivityResult
     * must be called before the fragment is created. Only navigateToFlashMonthly launches it.
     */
    val activateMonthlyParkingResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The host activity must be a BottomNavigationActivity, since the plain as cast
                // throws for any other activity.
                with(activity as BottomNavigationActivity) {
                    navigateTo(getBottomNavigationFragment(Navigation.EXPLORE))
                }
            }
        }

    /**
     * Runs the base analytics hook first, then the view model's page-view event.
     */
    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            setContent {
                // The theme flag comes from a boolean resource, so it follows whichever resource
                // set the build provides.
                AppTheme3(isEldeZo = resources.getBoolean(R.bool.isEldeZo)) {
                    MoreDisplay(viewModel)
                }
            }
            // Disposal is tied to the view lifecycle, so each recreated view gets a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called on every view creation, including when the view is rebuilt after the fragment
        // returns from the back stack.
        viewModel.start()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // no event is handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.moreEvent.collect { event ->
                    viewModel.resetEvent()
                    // resetEvent has already been called by this point for every event, EmptyEvent
                    // included.
                    when (event) {
                        MoreEvent.LaunchHelpActivity -> launchHelpActivity()
                        MoreEvent.LaunchQrValidationActivity -> launchQrValidationActivity()
                        MoreEvent.LaunchSpgActivity -> launchSpgActivity()
                        // Uses as?, so with any other host activity this event does nothing
                        // instead of throwing.
                        MoreEvent.NavigateToDevSettingsActivity -> (activity as? BottomNavigationActivity)?.launchDevSettingsActivity()
                        MoreEvent.NavigateToFlashMonthly -> navigateToFlashMonthly()
                        MoreEvent.NavigateToPlayStorePage -> openPlayStorePage()
                        // The dialog's go-to-my-parking action switches the bottom navigation to
                        // PARKING.
                        MoreEvent.ShowFailedPaymentDialog -> showFailedPaymentDialog {
                            navigateToMyParkingFragment()
                        }
                        MoreEvent.EmptyEvent -> {}
                        MoreEvent.OpenRefundPage -> openRefundPage()
                        is MoreEvent.ShowEmailAction -> showEmailAction(event.userId)
                    }
                }
            }
        }
    }

    /**
     * The context?.let guards here and below skip the action when the fragment is detached.
     */
    override fun launchHelpActivity() {
        context?.let { startActivity(Activities.Help.createIntent(it)) }
    }

    override fun launchQrValidationActivity() {
        context?.let {
            startActivity(
                Activities.FrictionFree.createQrIntent(it, isQrValidation = true)
            )
        }
    }

    override fun launchSpgActivity() {
        context?.let { startActivity(Activities.FrictionFree.createIntent(it)) }
    }

    /**
     * Same host requirement as the result callback: the cast throws unless the activity is a
     * BottomNavigationActivity.
     */
    override fun navigateToMyParkingFragment() {
        with(activity as BottomNavigationActivity) {
            navigateTo(getBottomNavigationFragment(Navigation.PARKING))
        }
    }

    override fun navigateToFlashMonthly() {
        context?.let {
            val launchIntent = Activities.FlashMonthly.createIntent(it)
            // Launched for a result so that activateMonthlyParkingResult can react when the flow
            // ends.
            activateMonthlyParkingResult.launch(launchIntent)
        }
    }

    override fun openPlayStorePage() {
        context?.let {
            it.openPlayStorePage()
        }
    }

    override fun openRefundPage() {
        // Unlike the other handlers, requireContext throws instead of skipping when the fragment
        // is detached.
        requireContext().openUrl(String.format("https://support.example/refunds?entry.559863358=%s", ""))
    }

    override fun showEmailAction(userId: String?) {
        context?.let {
            it.sendSupportEmail(userId)
        }
    }

    override fun showFailedPaymentDialog(onGoToMyParkingClickListener: () -> Unit) {
        context?.let {
            PaymentFailedDialog(
                it,
                onGoToMyParkingClickListener
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding's views are not held once the view is destroyed.
        _binding = null
    }
}
