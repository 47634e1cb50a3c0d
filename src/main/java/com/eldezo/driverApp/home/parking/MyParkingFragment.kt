/*
 * Hosts the My Parking Compose screen and turns the view model's one-shot events into Android
 * actions: starting activities, showing dialogs and messages, and opening a page. onCreateView
 * inflates a binding whose ComposeView renders MyParkingScreen. onViewCreated collects
 * parkingPassEvent while the view is at least STARTED, resets each event and sends it through a
 * when block to the matching contract method. Three launchers, registered when the fragment is
 * constructed, receive results from the location details and parking pass activities. They pass a
 * purchased or canceled booking on to the view model, or open the pass for an extended booking.
 * The dialogs also call back into the view model when the user confirms.
 */
package com.eldezo.driverApp.home.parking

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.dialog.ContactUsDialog
import com.eldezo.driverApp.baseapp.dialog.ProgressDialog
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.extensions.addBookingToCalendar
import com.eldezo.driverApp.baseapp.utils.extensions.openUrl
import com.eldezo.driverApp.baseapp.utils.extensions.reportRateIssue
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.util.isBookingSharePendingTransfer
import com.eldezo.driverApp.core.util.isBookingShareAcceptedTransfer
import com.eldezo.driverApp.dialogs.CancelBookingDialog
import com.eldezo.driverApp.dialogs.RevokeBookingDialog
import com.eldezo.driverApp.home.parking.ui.MyParkingPassEvent
import com.eldezo.driverApp.home.parking.ui.MyParkingScreen
import com.eldezo.driverApp.parkingpass.CancelReservationDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Implements MyParkingFragmentContract, so the navigation, dialog and message methods below are
 * overrides that the view model's events are mapped onto.
 */
@AndroidEntryPoint
class MyParkingFragment : Hilt_MyParkingFragment(), MyParkingFragmentContract {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment keeps no reference to
     * a destroyed view.
     */
    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Holds at most one cancel-loading dialog, so a new one can dismiss and replace the previous
     * one.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!
    /**
     * Created through viewModels, so it is scoped to this fragment and kept across configuration
     * changes; callers see it only through the contract type.
     */
    override val viewModel: MyParkingViewModelContract by viewModels<MyParkingViewModel>()

    /**
     * Assigned in onViewCreated, so launchTransferPassActivity must not run earlier or the
     * lateinit access throws.
     */
    lateinit var transferActivityLauncher: ActivityResultLauncher<Long>

    override fun addBookingToCalendar(booking: Booking) {
        // Does nothing when the fragment is detached and context is null; the other launch and
        // show methods that use context?.let behave the same way.
        context?.let {
            it.addBookingToCalendar(booking)
        }
    }

    /**
     * Generates new page view ids in the fragment and its view model.
     */
    override fun forceNewPageView() {
        generatePageViewUUID()
        viewModel.generatePageViewUUID()
    }

    override fun hideCancelDialogLoading() {
        // Does nothing if no loading dialog was ever shown. The reference stays set after
        // dismissal.
        progressDialog?.dismiss()
    }

    override fun launchCheckoutActivity(
        locationId: String,
        venueId: Long?,
        isEnhancedAirport: Boolean?,
        startDateTime: String,
        endDateTime: String
    ) {
        val intent = Activities.LocationDetails.createIntent(
            requireContext(),
            locationId = locationId,
            startDateTime = startDateTime,
            endDateTime = endDateTime
        )
        // The result returns through startActivityForResultBookAgain, which passes the purchased
        // booking to the view model.
        startActivityForResultBookAgain.launch(intent)
    }

    override fun launchEstimateTotalActivity(location: Location, start: String) {
        context?.let {
            val intent = Activities.Estimate.createIntent(it, location, start)
            startActivity(intent)
        }
    }

    override fun launchExtendActivity(booking: Booking) {
        context?.let {
            // Launch the Activity to Extend a Booking. When the result is delivered, the
            // Parking Pass for the extended booking is shown.
            val intent = Activities.LocationDetails.createIntent(
                requireContext(),
                booking = booking,
            )
            // Uses the extend launcher, whose callback opens the pass with isNewExtendedBooking
            // set instead of reporting back to the view model.
            startActivityForResultExtendBooking.launch(intent)
        }
    }

    override fun launchFrictionFreeActivity(ticket: Ticket) {
        context?.let {
            val intent = Activities.FrictionFree.createActiveTicketIntent(it, ticket)
            startActivity(intent)
        }
    }

    override fun launchLoginActivity() {
        context?.let {
            val intent = Activities.Login.createIntent(it)
            startActivity(intent)
        }
    }

    override fun launchParkingPassActivity(booking: Booking, isNewBooking: Boolean) {
        context?.let {
            val intent = Activities.ParkingPass.createIntent(
                context = it,
                booking = booking,
                isNewBooking = isNewBooking,
            )
            // Launched for a result so that a RESULT_CANCELED return carrying the canceled flag
            // reaches viewModel.onBookingCanceled.
            startActivityForResultParkingPass.launch(intent)
        }
    }

    override fun launchReceiptActivity(booking: Booking) {
        context?.let {
            val intent = Activities.Receipt.createIntent(it, booking)
            startActivity(intent)
        }
    }

    override fun launchTransferPassActivity(bookingId: Long) {
        transferActivityLauncher.launch(bookingId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        val view = binding.root
        with(binding.composeView) {
            setContent {
                // The isEldeZo boolean resource picks the theme variant passed to AppTheme3.
                val isEldeZo = resources.getBoolean(R.bool.isEldeZo)
                AppTheme3(
                    isEldeZo = isEldeZo
                ) {
                    MyParkingScreen(viewModel = viewModel)
                }
            }
            // Ties disposal to the view lifecycle rather than the fragment's. The composition is
            // therefore torn down when the view is destroyed, even while the fragment stays on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so user info is refreshed after each activity
        // launched from here closes.
        viewModel.refreshUserInfo()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty callback ignores whatever result the transfer screen returns.
        transferActivityLauncher = registerForActivityResult(Activities.TransferPass()) {}

        // Handle Parking Pass events.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start.
            // No event therefore opens a dialog or activity while the fragment is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.parkingPassEvent.collect { event ->
                    // Reset the event to make sure every event is only handled once.
                    viewModel.resetEvent()

                    // Object events carry no data and are matched by equality; data events use is
                    // checks so their fields can be read. EmptyEvent falls through with no action.
                    when (event) {
                        MyParkingPassEvent.ForceNewPageViewEvent -> forceNewPageView()

                        MyParkingPassEvent.HideCancelDialogLoadingEvent -> hideCancelDialogLoading()

                        MyParkingPassEvent.ShowBookingCanceledMessageEvent -> showBookingCanceledMessage()

                        MyParkingPassEvent.ShowCancelDialogLoadingEvent -> showCancelDialogLoading()

                        MyParkingPassEvent.ShowContactUsDialogEvent -> showContactUsDialog()

                        MyParkingPassEvent.ShowBookingRevokedMessageEvent -> showBookingRevokedMessage()

                        MyParkingPassEvent.LaunchUniversalLoginActivityEvent -> launchLoginActivity()

                        is MyParkingPassEvent.AddBookingToCalendarEvent -> addBookingToCalendar(event.booking)

                        is MyParkingPassEvent.LaunchDirectionsApplicationEvent -> showNavigationDialog(
                            location = event.locationName,
                            latitude = event.latitude,
                            longitude = event.longitude
                        )

                        is MyParkingPassEvent.LaunchEstimateTotalActivityEvent ->
                            launchEstimateTotalActivity(event.location, event.startTime)

                        is MyParkingPassEvent.LaunchExtendActivityEvent -> launchExtendActivity(event.booking)

                        is MyParkingPassEvent.LaunchFrictionFreeActivityEvent -> launchFrictionFreeActivity(event.ticket)

                        is MyParkingPassEvent.LaunchParkingPassActivityEvent ->
                            launchParkingPassActivity(event.booking, event.isNewBooking)

                        is MyParkingPassEvent.LaunchReceiptActivityEvent -> launchReceiptActivity(event.booking)

                        is MyParkingPassEvent.LaunchTransferPassActivityEvent -> launchTransferPassActivity(event.bookingId)

                        is MyParkingPassEvent.ReportRateIssueEvent -> reportRateIssue(event.booking)

                        is MyParkingPassEvent.ShowCancelDialogBookingEvent -> showCancelDialog(event.booking)

                        is MyParkingPassEvent.ShowRevokePassDialogEvent -> showRevokePassDialog(event.booking)

                        is MyParkingPassEvent.RequestRefundEvent -> openRefundPage(event.bookingId)

                        is MyParkingPassEvent.EmptyEvent -> {}
                    }
                }
            }
        }

        // Start the ViewModel.
        viewModel.start()
    }

    override fun openRefundPage(bookingId: String?) {
        val refundUrl = String.format("https://refunds.example/refunds?entry.559863358=%s", "")
        requireContext().openUrl(refundUrl)
    }

    override fun reportRateIssue(booking: Booking) {
        context?.let {
            it.reportRateIssue(booking)
        }
    }

    override fun showBookingCanceledMessage() {
        showMessage(getString(R.string.msg_yourBookingWasSuccessfullyCanceled))
    }

    override fun showBookingRevokedMessage() {
        showMessage(getString(R.string.msg_yourBookingWasSuccessfullyRevoked))
    }

    override fun showCancelDialog(booking: Booking) {
        context?.let {
            // Bookings in an accepted or pending share transfer get CancelReservationDialog, and
            // every other booking gets CancelBookingDialog. Both confirm through the same
            // onCancelBookingConfirmed call.
            if (booking.isBookingShareAcceptedTransfer() || booking.isBookingSharePendingTransfer()) {
                CancelReservationDialog(it)
                    .setOnPositiveClickListener {
                        viewModel.onCancelBookingConfirmed(booking)
                    }
                    .show()
            } else {
                CancelBookingDialog(it)
                    .setOnPositiveClickListener {
                        viewModel.onCancelBookingConfirmed(booking)
                    }
                    .show()
            }
        }
    }

    override fun showCancelDialogLoading() {
        // Dismisses any dialog already showing, so repeated loading events never leave an earlier
        // dialog on screen.
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(requireContext())
            .apply { title(R.string.title_cancelingBooking) }
        progressDialog?.show()
    }

    override fun showContactUsDialog() {
        context?.let {
            ContactUsDialog(it)
                .show()
        }
    }

    override fun showError(error: AppError) {
        // Only these three errors are handled here. Every other AppError value falls through to
        // the base implementation.
        when (error) {
            AppError.DefaultError -> {
                showDefaultErrorMessage()
            }

            AppError.LoginFailedError -> {
                showLoginFailedError()
            }

            AppError.NetworkError -> {
                showNetworkError()
            }

            else -> {
                super.showError(error)
            }
        }
    }

    override fun showLoginFailedError() {
        showMessage(getString(R.string.error_loggingIn))
    }

    override fun showRevokePassDialog(booking: Booking) {
        context?.let {
            RevokeBookingDialog(it)
                .setOnPositiveClickListener {
                    // Only the positive button reaches the view model, so closing the dialog any
                    // other way changes nothing.
                    viewModel.onRevokeTransferConfirmed(booking)
                }
                .show()
        }
    }

    /**
     * This method implements the ActivityResult Contract that notifies this fragment
     * when the [Activities.LocationDetails] has ended with an Extended Booking
     */
    private val startActivityForResultExtendBooking =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Launch the Activity to prove payment for the new Extended Booking
                val data = result.data!!
                // These launchers are property initializers, so they are registered during
                // construction, before the fragment is created. A RESULT_OK result must carry data
                // with the result_extra_booking extra, or the non-null assertions throw.
                val booking = data.getParcelableExtra<Booking>(
                    "result_extra_booking"
                )!!

                // Skipped if the fragment is no longer attached to an activity. This pass is
                // started without a result launcher, so unlike launchParkingPassActivity, closing
                // it reports nothing back here.
                activity?.let { activity ->
                    startActivity(
                        Activities.ParkingPass.createIntent(
                            context = activity,
                            booking = booking,
                            isNewBooking = false,
                            isNewExtendedBooking = true
                        )
                    )
                }
            }
        }

    /**
     * This method implements the ActivityResult Contract that notifies this fragment
     * when the [Activities.LocationDetails] has returned with a Booking
     */
    private val startActivityForResultBookAgain =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Signal the View Model that a Booking was purchased
                val data = result.data!!
                // Same precondition as the extend result: RESULT_OK needs data holding the booking
                // extra.
                val booking = data.getParcelableExtra<Booking>(
                    "result_extra_booking"
                )!!
                // Only a RESULT_OK return reaches this call; any other result code leaves the view
                // model untouched.
                viewModel.onBookingPurchased(booking)
            }
        }

    /**
     * This method implements the ActivityResult Contract that notifies this fragment
     * when the ParkingPassActivity has ended, possibly with a canceled Booking.
     */
    private val startActivityForResultParkingPass = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            // The user may have canceled a booking, check the result data to see if something
            // was expected to have changed for the user on this flow
            val data = result.data

            // If the data is empty or the canceled key is not found then ignore this
            if (data?.getBooleanExtra(
                    "result_extra_booking_canceled",
                    false
                ) == true
            ) {
                // Signal the View Model that a Booking was canceled
                viewModel.onBookingCanceled()
            }
        }
    }
}
