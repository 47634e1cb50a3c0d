/*
 * Hosts the SOD start-session screen: a Compose view draws it from the view model, and a collector
 * turns each one-off event into a call on this fragment, such as finishing the host or launching
 * login, phone verification or the scan code viewer. Results from those screens feed back into the
 * view model, either by running start again or, for the scan code viewer, by passing on the
 * returned ticket.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.util.ScanCodeFormat
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.sod.startsession.ui.SodStartSessionDisplay
import com.eldezo.driverApp.frictionfree.sod.startsession.uimodel.SodStartSessionEvent
import com.eldezo.driverApp.frictionfree.utils.showImageViewer
import com.seltenex.android.sdk.ticket.Ticket
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Start of an SOD session: shows the location and the scan code to show at the gate. The session
 * starts when the gate reports the ticket; the success dialog then hands over to the active
 * ticket screen.
 */
@AndroidEntryPoint
class SodStartSessionFragment : Hilt_SodStartSessionFragment(), SodStartSessionFragmentContract {

    companion object {
        private const val EXTRA_LOCATION = "extra_location"

        /**
         * The view model reads the location from its saved state under "extra_location".
         */
        fun newInstance(location: LocationModel): SodStartSessionFragment = SodStartSessionFragment().apply {
            // bundleOf throws IllegalArgumentException if LocationModel is not a type a Bundle can
            // hold, such as Parcelable or Serializable.
            arguments = bundleOf(EXTRA_LOCATION to location)
        }
    }

    /**
     * Scoped to this fragment and created lazily on first use, so it survives configuration
     * changes. Typing it as the contract limits the fragment to the interface's members.
     */
    override val viewModel: SodStartSessionViewModelContract by viewModels<SodStartSessionViewModel>()

    // Signing in or verifying the phone changes what the screen shows, so it is loaded again
    private val loginActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.start()
        }

    /**
     * A cancelled verification leaves the screen as it was; only RESULT_OK runs start again.
     */
    private val verifyPhoneActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.start()
        }

    private val scanCodeViewerActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Nothing happens if the result has no data or no ticket under that key, so
                // onTicketStarted is only called with a real ticket.
                result.data?.getParcelableExtra<Ticket>(Activities.ScanCodeViewer.RESULT_EXTRA_SCANNED_IN_TICKET)
                    ?.let { viewModel.onTicketStarted(it) }
            }
        }

    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Valid only between onCreateView and view destruction; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Does nothing while the fragment is detached and activity is null, so neither the result nor
     * finish takes effect then. The OK result carries an empty Intent.
     */
    override fun closeActivity(isResultOk: Boolean) {
        activity?.let { host ->
            if (isResultOk) host.setResult(Activity.RESULT_OK, Intent())
            host.finish()
        }
    }

    /**
     * Started plainly, not for a result. In this file it is only called from the success dialog's
     * callback, which then closes the host.
     */
    override fun launchActiveTicketActivity(ticket: Ticket) {
        context?.let {
            startActivity(Activities.FrictionFree.createActiveTicketIntent(it, ticket, isNewTicket = true))
        }
    }

    override fun launchLoginActivity() {
        context?.let { loginActivityResult.launch(Activities.Login.createIntent(it)) }
    }

    /**
     * The viewer's OK result comes back through scanCodeViewerActivityResult, which hands the
     * ticket to the view model.
     */
    override fun launchScanCodeViewerActivity(format: ScanCodeFormat, data: String, locationId: String) {
        context?.let {
            scanCodeViewerActivityResult.launch(
                Activities.ScanCodeViewer.createOnDemandIntent(
                    context = it,
                    format = format,
                    data = data,
                    locationId = locationId
                )
            )
        }
    }

    override fun launchVerifyPhoneActivity(account: AccountModel) {
        context?.let {
            verifyPhoneActivityResult.launch(Activities.VerifyPhone.createIntent(context = it, account = account))
        }
    }

    override fun showImageViewer(startPosition: Int, photos: List<String>) {
        context?.showImageViewer(photos, startPosition)
    }

    override fun showSuccessDialog(properties: HashMap<String, String>, ticket: Ticket) {
        val dialog = SuccessDialogFragment.newInstance(
            uuid = UUID.randomUUID().toString(),
            pageName = "ParkingStartSuccess",
            pageType = pageType,
            message = getString(R.string.parking_start_success),
            properties = properties
        )
        // The active ticket screen replaces this one once the dialog's success delay has run
        dialog.setOnSuccessDelayFinished {
            launchActiveTicketActivity(ticket)
            closeActivity(true)
        }
        // Shown on the parent fragment manager with an empty tag, so it cannot be found later by a
        // distinct tag.
        dialog.show(parentFragmentManager, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            AppTheme3(isEldeZo = resources.getBoolean(R.bool.isEldeZo)) {
                // The whole screen is drawn from the view model alone; this fragment only handles
                // events.
                SodStartSessionDisplay(viewModel = viewModel)
            }
        }
        // Tying disposal to the view lifecycle frees the composition in onDestroyView, even while
        // the fragment itself stays on the back stack.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. Because the StateFlow replays
            // its current value to the new collector, an unhandled event would run again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sodStartSessionEvent.collect { event ->
                    viewModel.resetEvent()
                    when (event) {
                        SodStartSessionEvent.EmptyEvent -> {}
                        is SodStartSessionEvent.CloseActivityEvent -> closeActivity(event.isResultOk)
                        SodStartSessionEvent.LaunchLoginActivityEvent -> launchLoginActivity()
                        is SodStartSessionEvent.LaunchVerifyPhoneActivityEvent ->
                            launchVerifyPhoneActivity(event.account)
                        is SodStartSessionEvent.LaunchScanCodeViewerActivityEvent -> {
                            // No code loaded yet: nothing to show
                            event.scanCode?.let { launchScanCodeViewerActivity(event.format, it, event.id) }
                        }
                        is SodStartSessionEvent.ShowImageViewerEvent ->
                            showImageViewer(event.position, event.photos)
                        is SodStartSessionEvent.ShowSuccessDialogEvent ->
                            showSuccessDialog(event.properties, event.ticket)
                    }
                }
            }
        }
        // Called after the collector is launched but before STARTED, so events emitted by start
        // wait in the StateFlow until collection begins; only the latest one survives that wait.
        // This also runs each time the view is recreated.
        viewModel.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    /**
     * The window is at full brightness while the scan code is on screen so the gate can read it;
     * the system setting comes back when the screen leaves the foreground.
     */
    override fun onResume() {
        super.onResume()
        // Assigning attributes back is what makes the window apply the changed brightness; editing
        // the object alone is not enough.
        requireActivity().window.attributes = requireActivity().window.attributes.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the override here pairs with onResume, so each resume sets it and each pause
        // removes it.
        requireActivity().window.attributes = requireActivity().window.attributes.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
    }
}
