/*
 * Hosts the checkout screen as a Compose view inside a fragment, and turns one-off checkout events
 * from a view model into navigation, dialogs, activity results and Google Pay requests. The view
 * model class is picked from the checkout flow that newInstance stores in the arguments.
 * onViewCreated collects the view model's event stream while the view is started and sends each
 * event to a handler method. Several handlers launch other activities, and launchers registered
 * when the fragment is built feed those activities' results back into the view model. The
 * purchase, return and close handlers end the host activity.
 */
package com.eldezo.driverApp.checkout.checkout

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.payments.GooglePayNonce
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.interfaces.SelectedVehicle
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.extensions.openPrivacyUrl
import com.eldezo.driverApp.baseapp.utils.extensions.openUrl
import com.eldezo.driverApp.checkout.checkout.booking.BookingCheckoutViewModel
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.checkout.checkout.dtc.DTCCheckoutViewModel
import com.eldezo.driverApp.checkout.checkout.extend.ExtendCheckoutViewModel
import com.eldezo.driverApp.checkout.fees.FeeListDialogFragment
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.ParentFeeModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VehicleModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(), CheckoutFragmentContract {

    companion object {

        /**
         * Only originFlow is required; the other values are stored even when null. The
         * "checkout_flow" key written here is what instantiateViewModel reads to choose the view
         * model.
         */
        fun newInstance(
            originFlow: CheckoutFlow,
            booking: Booking? = null,
            ticketNumber: String? = null,
            ticketPreview: TicketPreview? = null,
            searchQuote: QuoteModel? = null,
            coordinatesModel: CoordinatesModel? = null,
            tapToPayGuid: String? = null
        ): CheckoutFragment {
            val instance = CheckoutFragment()
            val bundle = Bundle()

            bundle.putString("ticket_number", ticketNumber)
            bundle.putString("tap_to_pay_guid", tapToPayGuid)
            bundle.putParcelable("extra_extended_booking", booking)
            bundle.putParcelable("ticket_preview", ticketPreview)
            bundle.putParcelable("checkout_flow", originFlow)
            bundle.putParcelable("search_quote", searchQuote)
            bundle.putParcelable("search_location_coordinates", coordinatesModel)

            with(instance) {
                arguments = bundle
            }

            return instance
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAppComposeViewBinding

    /**
     * Built on first access, so the arguments must already be set; newInstance sets them before
     * the fragment is attached.
     */
    override val viewModel: CheckoutViewModelContract by lazy {
        instantiateViewModel()
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes. Missing arguments or a missing flow fall back to DTCCheckout. BookingCheckout and
     * STPCheckout both map to BookingCheckoutViewModel.
     */
    private fun instantiateViewModel(): CheckoutViewModelContract {
        return when (arguments?.getParcelable<CheckoutFlow>("checkout_flow")
            ?: CheckoutFlow.DTCCheckout) {
            is CheckoutFlow.DTCCheckout -> {
                ViewModelProvider(this)[DTCCheckoutViewModel::class.java]
            }

            is CheckoutFlow.BookingCheckout -> {
                ViewModelProvider(this)[BookingCheckoutViewModel::class.java]
            }

            is CheckoutFlow.STPCheckout -> {
                ViewModelProvider(this)[BookingCheckoutViewModel::class.java]
            }

            is CheckoutFlow.ExtendCheckout -> {
                ViewModelProvider(this)[ExtendCheckoutViewModel::class.java]
            }

            else -> {
                ViewModelProvider(this)[DTCCheckoutViewModel::class.java]
            }
        }
    }

    /**
     * Takes a string resource id for the URL. requireContext throws if the fragment is not
     * attached.
     */
    fun showHelpCenter(urlHelpRes: Int) {
        requireContext().openUrl(urlHelpRes)
    }

    override fun closeActivity() {
        // finishAffinity ends this activity and the activities below it in the task that share its
        // affinity, not just this screen.
        activity?.finishAffinity()
    }

    override fun launchDirectionsApp(location: String, lat: Double, lng: Double) {
        showNavigationDialog(location, lat, lng)
    }

    override fun launchLoginActivity() {
        // When the fragment is detached the context is null and nothing is launched. The result is
        // handled by launchLoginActivityResult.
        context?.let { context ->
            val loginActivity = Activities.Login.createIntent(context)
            launchLoginActivityResult.launch(loginActivity)
        }
    }

    /**
     * Result launchers are property initializers so they are registered when the fragment is
     * constructed, before it reaches CREATED, as the Activity Result API requires. A cancelled
     * login, or an OK result without an "account" extra, leaves the view model untouched.
     */
    private val launchLoginActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val account = result.data?.getParcelableExtra<AccountModel>("account")
                account?.let(viewModel::onUserLoggedIn)
            }
        }

    override fun launchParkingPassActivity(booking: Booking) {
        // The parking pass activity is started first, and then the current task stack is finished,
        // so the user cannot go back to checkout.
        activity?.let { activity ->
            val parkingPassIntent =
                Activities.ParkingPass.createIntent(activity, booking, true, false)
            startActivity(parkingPassIntent)
            activity.finishAffinity()
        }
    }

    override fun launchSelectPaymentMethodActivity(
        selectedPaymentMethod: PaymentMethodModel?,
        isLoggedIn: Boolean
    ) {
        context?.let { context ->
            val paymentMethodActivity =
                Activities.PaymentMethods.createSelectPaymentMethodIntent(
                    context,
                    selectedPaymentMethod
                )

            // The chosen method comes back through launchSelectPaymentActivityResult. The
            // isLoggedIn argument is not used to build the intent.
            launchSelectPaymentActivityResult.launch(paymentMethodActivity)
        }
    }

    private val launchSelectPaymentActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // An OK result must carry "selected_payment_method". If the data or the extra is
                // missing, the !! operators throw a NullPointerException.
                val selectedPaymentMethod: PaymentMethodModel = result.data!!.getParcelableExtra(
                    "selected_payment_method"
                )!!

                viewModel.onSavedPaymentMethodSelected(selectedPaymentMethod)
            }
        }

    override fun launchSelectVehicleActivity(selectedVehicleId: Long?) {
        context?.let {
            // The vehicle comes back through addEditVehicleActivityResult.
            val intent = Activities.AddEditVehicle.createIntent(it)
            addEditVehicleActivityResult.launch(intent)
        }
    }

    private val addEditVehicleActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // An OK result must carry a vehicle; a missing extra throws even when status is
                // not RESULT_STATUS_ADDED.
                val selectedVehicle =
                    result.data?.getParcelableExtra<VehicleModel>(
                        "vehicle"
                    )!!

                // Status defaults to RESULT_STATUS_ADDED when absent, so a result without a status
                // still selects the vehicle.
                val status = result.data?.getIntExtra(
                    "status",
                    Activities.AddEditVehicle.RESULT_STATUS_ADDED
                )

                // Only RESULT_STATUS_ADDED selects the vehicle, and the cast requires every checkout
                // view model reaching here to implement SelectedVehicle.
                if (status == Activities.AddEditVehicle.RESULT_STATUS_ADDED) {
                    (viewModel as SelectedVehicle).onVehicleSelected(selectedVehicle)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)

        val view = binding.root

        binding.composeView.setContent {
            // The theme flag is read from a boolean resource. CheckoutDisplay reads the same view
            // model that receives the events below.
            AppTheme3(binding.composeView.resources.getBoolean(R.bool.isEldeZo)) {
                CheckoutDisplay(viewModel = viewModel)
            }
        }

        // The composition is disposed when the view lifecycle is destroyed, not when the fragment
        // is. A fragment kept on the back stack therefore rebuilds its UI in the next
        // onCreateView.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )

        return view
    }

    override fun onPurchaseSuccess(ticket: Ticket, checkoutFlow: CheckoutFlow) {
        // A fresh random id is generated for each success dialog. pageName and pageType come from
        // the base fragment.
        val dialogId = java.util.UUID.randomUUID().toString()
        val successMessageText = getString(R.string.title_success_exclamation)
        val dialog = SuccessDialogFragment.newInstance(
            dialogId, pageName, pageType, successMessageText
        )
        // Runs once the dialog's delay ends. The receipt gets the first user integration token, or
        // null when there are no integrations or tokens. Only this activity is finished, unlike
        // the finishAffinity used elsewhere. If the fragment has been detached by then, activity
        // is null and no receipt opens.
        dialog.onSuccessDelayFinished = {
            activity?.let { activity ->
                val userInegrationToken = ticket.userIntegration?.tokens?.firstOrNull()?.token
                startActivity(
                    Activities.Receipt.createIntent(
                        activity,
                        ticket.booking,
                        checkoutFlow,
                        ticket.id.toString(),
                        ticket.onSiteTicketId,
                        userInegrationToken
                    )
                )
                activity.finish()
            }
        }
        // The dialog is shown with an empty tag.
        dialog.show(parentFragmentManager, "")
    }

    /**
     * The caller that started this activity for a result receives RESULT_OK with the booking under
     * "result_extra_booking". returnBookingResult does the same for the ReturnBookingResultEvent.
     */
    override fun onReturnExtendedBookingResult(booking: Booking) {
        activity?.let { current ->
            val returnIntent = Intent().apply {
                putExtra("result_extra_booking", booking)
            }
            current.setResult(RESULT_OK, returnIntent)
            current.finish()
        }
    }

    override fun onSendPageAnalytics() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collector lives on the view's lifecycle. repeatOnLifecycle starts collecting each
        // time the view reaches STARTED and cancels it on STOPPED, so no handler runs while the
        // screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // resetEvent is called before each event is handled, ahead of any navigation or
                // activity finish that the handler triggers.
                viewModel.checkoutEvent.collect { event ->
                    viewModel.resetEvent()
                    when (event) {
                        is CheckoutEvent.LaunchParkingPassActivityEvent -> launchParkingPassActivity(
                            event.booking
                        )
                        is CheckoutEvent.OpenFeeBottomSheetEvent -> openFeeBottomSheet(event.fee)
                        CheckoutEvent.OpenPrivactyAndTermsEvent -> openPrivacyAndTerms()
                        is CheckoutEvent.PurchaseSuccessEvent -> onPurchaseSuccess(
                            event.ticket,
                            event.checkoutFlow
                        )
                        is CheckoutEvent.RequestGooglePayNonceEvent -> requestGooglePayNonce(
                            event.currencyCode,
                            event.price
                        )
                        is CheckoutEvent.ReturnBookingResultEvent -> returnBookingResult(event.booking)
                        CheckoutEvent.ReturnToPreviewPageEvent -> returnToPreviousPage()
                        is CheckoutEvent.SelectCreditCardEvent -> launchSelectPaymentMethodActivity(
                            event.paymentMethod,
                            event.isLoggedIn
                        )
                        is CheckoutEvent.ShowHelpCenterWebViewEvent -> showHelpCenter(event.urlHelp)
                        is CheckoutEvent.LaunchDirections -> launchDirectionsApp(
                            event.name,
                            event.latitude,
                            event.longitude
                        )
                        is CheckoutEvent.LaunchSignInPage -> launchLoginActivity()
                        is CheckoutEvent.LaunchSelectVehicleActivityEvent -> launchSelectVehicleActivity(
                            event.vehicleId
                        )
                        is CheckoutEvent.ReturnExtendedBooking -> onReturnExtendedBookingResult(
                            event.booking
                        )
                        is CheckoutEvent.CloseActivityEvent -> closeActivity()
                        // EmptyEvent needs no action.
                        CheckoutEvent.EmptyEvent -> {}
                    }
                }
            }
        }

        // onViewCreated runs while the view lifecycle is still below STARTED, so start() is called
        // before the collector above begins collecting.
        viewModel.start()
    }

    override fun openFeeBottomSheet(fee: ParentFeeModel) {
        // showNow commits the transaction synchronously. The tag is the dialog's class name.
        FeeListDialogFragment.newInstance(fee)
            .showNow(parentFragmentManager, FeeListDialogFragment::class.java.name)
    }

    override fun openPrivacyAndTerms() {
        context?.openPrivacyUrl()
    }

    override fun requestGooglePayNonce(currencyCode: String, price: String) {
        // Uses the fragment's lifecycleScope rather than the view's. The request keeps running
        // across view recreation until the fragment is destroyed or a final result arrives.
        lifecycleScope.launch {
            val flow = Flash.paymentMethodService.requestGooglePayNonce(
                requireActivity(),
                currencyCode,
                price
            )

            // Each nonce state is forwarded to its view model callback. On Created, the nonce,
            // email and postal code are passed on for the purchase.
            flow.collect {
                when (it) {
                    is GooglePayNonce.Created -> {
                        viewModel.onGoogleNonceReceived(it.nonce, it.email, it.postalCode)
                    }
                    is GooglePayNonce.Canceled -> {
                        viewModel.onNonceCanceled()
                    }
                    is GooglePayNonce.Error -> {
                        viewModel.onNonceError()
                    }
                    is GooglePayNonce.Loading -> {
                        viewModel.onNonceLoading()
                    }
                }

                // Stop collecting once a final (non-loading) result arrives
                if (it != GooglePayNonce.Loading) cancel()
            }
        }
    }

    override fun returnBookingResult(booking: Booking) {
        activity?.let { current ->
            val returnIntent = Intent().apply {
                putExtra("result_extra_booking", booking)
            }
            current.setResult(RESULT_OK, returnIntent)
            current.finish()
        }
    }

    override fun returnToPreviousPage() {
        // The host activity's back handling decides where the user goes.
        activity?.onBackPressed()
    }

    override fun showError(error: AppError) {
        // Three error types get specific messages shown through showMessage. Every other AppError
        // falls through to the base class's showError.
        when (error) {
            is AppError.InvalidCouponError -> {
                val message = getString(R.string.error_sorryThatCodeIsInvalid)
                showMessage(message)
            }
            is AppError.TimeUnavailable -> {
                val message = getString(R.string.error_locationUnavailableForSelectedTimes)
                showMessage(message)
            }
            is AppError.OptionsSelectionRequired -> {
                val message = getString(R.string.error_option_selection_required)
                showMessage(message)
            }
            else -> super.showError(error)
        }
    }
}
