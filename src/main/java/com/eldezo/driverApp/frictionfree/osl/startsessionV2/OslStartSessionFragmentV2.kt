/*
 * Hosts a Compose start-session screen and connects it to a view model. OSLStartSessionDisplay
 * draws the screen from the view model, and the view model sends one-shot events back. The
 * fragment collects those events while its view is STARTED and turns each one into an activity
 * launch, a dialog or the closing of the host activity. Screens that return a result use launchers
 * registered when the fragment is built, and their results go back into the view model. After each
 * event is handled, resetEvent is called.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.core.base.BaseActivity
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.interfaces.SelectedVehicle
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.extensions.requireStringExtra
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.MoreInfoFragment
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.OSLStartSessionDisplay
import com.eldezo.driverApp.frictionfree.utils.showImageViewer as showImageViewerUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OslStartSessionFragmentV2 : Hilt_OslStartSessionFragmentV2(), OslStartSessionFragmentContract {

    /**
     * The viewModels delegate creates OslStartSessionViewModel lazily, scoped to this fragment.
     * Callers see it only through its contract type.
     */
    override val viewModel: OslStartSessionViewModelContract by viewModels<OslStartSessionViewModel>()
    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Throws if read while _binding is null, which includes any time before onCreateView has run.
     */
    private val binding get() = _binding!!

    /**
     * Holds the isLight value from the latest UpdateSystemBars event.
     */
    private var isTimeSelectionDialogOpen = false

    /**
     * No toolbar is drawn by the fragment, because the Compose content manages it.
     */
    override fun getToolbarConfig() =
        ToolbarConfig().apply {
            type = ToolbarConfig.Type.NONE
            isComposeManaged = true
            showDarkSystemIcons = false
            showDarkNavigationIcons = true
        }

    /**
     * Launchers are created as property initializers so they are registered during construction.
     * Android requires this to happen before the fragment is created.
     */
    private val promoCodeOrValidationActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the result has no data intent, the safe calls make promoCodeData null, and
                // that null still reaches the view model.
                val promoCodeData = result?.data?.requireStringExtra("promo_code_result_extra")
                viewModel.onPromoCodeAddedToTicketPreview(promoCodeData)
            }
        }

    private val verifyPhoneActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Nothing is forwarded when the data intent or the account extra is missing.
                result?.data?.let { data ->
                    val user = data.getParcelableExtra<AccountModel>("result_extra_account")
                    if (user != null) {
                        viewModel.onUserPhoneVerified(user)
                    }
                }
            }
        }

    private val loginUserActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Same pattern as phone verification, but the account is read from the "account"
                // extra.
                result?.data?.let { data ->
                    val account = data.getParcelableExtra<AccountModel>("account")
                    if (account != null) {
                        viewModel.onUserLoggedIn(account)
                    }
                }
            }
        }

    private val addEditVehicleActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK result must carry a "vehicle" extra, or the !! throws.
                val vehicle = result?.data?.getParcelableExtra<VehicleModel>("vehicle")!!
                // A missing "status" extra counts as RESULT_STATUS_ADDED, so the returned vehicle is
                // treated as selected unless the caller sends another status.
                val status = result?.data?.getIntExtra("status", Activities.AddEditVehicle.RESULT_STATUS_ADDED)

                // Only RESULT_STATUS_ADDED passes the vehicle on to the view model; every other
                // status is dropped here.
                when (status) {
                    // The view model is reached through the SelectedVehicle interface, so the
                    // concrete view model must implement it or this cast throws.
                    Activities.AddEditVehicle.RESULT_STATUS_ADDED -> {
                        (viewModel as SelectedVehicle).onVehicleSelected(vehicle)
                    }
                    else -> {}
                }
            }
        }

    private val selectPaymentMethodActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing payment extra is ignored, and the previous selection in the view model
                // stays as it was.
                val selectedPaymentMethod = result?.data?.getParcelableExtra<PaymentMethodModel>(
                    "selected_payment_method"
                )
                if (selectedPaymentMethod != null) {
                    viewModel.onPaymentMethodSelected(selectedPaymentMethod)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        binding.composeView.setContent { OSLStartSessionDisplay(viewModel = viewModel) }
        return binding.root
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels when
        // it drops below. Events are therefore never handled while the view is stopped, and
        // collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.oslStartSessionDisplayEvent.collect { event ->
                    when (event) {
                        is OSLStartSessionEvent.EmptyEvent -> {}
                        OSLStartSessionEvent.CloseActivity -> closeActivity()
                        is OSLStartSessionEvent.ShowImageViewer -> {
                            // A null gallery is passed as an empty list, so the viewer always gets
                            // a non-null list.
                            showImageViewer(event.position, event.galleryUrls ?: emptyList())
                        }
                        is OSLStartSessionEvent.ShowSuccessDialog -> {
                            showSuccessDialog(event.successPageUuid, event.pageName, event.pageType, event.properties, event.extend, event.ticket)
                        }
                        is OSLStartSessionEvent.LaunchVerifyPhoneActivity -> launchVerifyPhoneActivity(event.account)
                        is OSLStartSessionEvent.LaunchSelectPaymentActivity -> launchSelectPaymentActivity(event.selectedPayment)
                        is OSLStartSessionEvent.LaunchSelectVehicleActivity -> launchSelectVehicleActivity(event.vehicleId ?: -1L)
                        is OSLStartSessionEvent.LaunchPromoCodeActivity -> event.locationId?.let { launchPromoCodeOrValidationActivity(it) }
                        // CloseActivity, LaunchLoginActivity and ReturnToPreviewPageEvent are
                        // matched as objects, without "is", because they carry no data.
                        OSLStartSessionEvent.LaunchLoginActivity -> launchLoginActivity()
                        is OSLStartSessionEvent.CloseActivityWithRatesEmpty -> closeActivityWithEmptyRates(event.location)
                        OSLStartSessionEvent.ReturnToPreviewPageEvent -> {
                            // Goes through the host activity's back handling, so the result is
                            // whatever that activity does on back.
                            activity?.onBackPressed()
                        }
                        is OSLStartSessionEvent.UpdateSystemBars -> {
                            // The flag is stored before configureActivityWindow runs, and the
                            // window is only reconfigured when the host is a BaseActivity.
                            isTimeSelectionDialogOpen = event.isLight
                            (activity as? BaseActivity)?.configureActivityWindow()
                        }
                    }
                    // Runs after every branch, EmptyEvent included, and only after the branch's
                    // handler has returned.
                    viewModel.resetEvent()
                }
            }
        }
        // Runs on every view creation. Because the collector above waits for STARTED, start() is
        // called before event collection actually begins.
        viewModel.start()
    }

    /**
     * Ends the host with RESULT_CANCELED and "is_rates_empty" set to true. The location is
     * attached under EXTRA_LOCATION only when it is non-null. Nothing happens if the fragment has
     * no activity.
     */
    override fun closeActivityWithEmptyRates(location: LocationModel?) {
        activity?.apply {
            val resultIntent = Intent().apply {
                putExtra("is_rates_empty", true)
                if (location != null) {
                    putExtra(EXTRA_LOCATION, location)
                }
            }
            setResult(Activity.RESULT_CANCELED, resultIntent)
            finish()
        }
    }

    /**
     * Finishes without calling setResult, so the caller gets whatever result was set before.
     */
    override fun closeActivity() {
        activity?.apply {
            finish()
        }
    }

    /**
     * Finishes with RESULT_OK and an intent that has no extras.
     */
    override fun closeActivityWithResultOk() {
        activity?.apply {
            val resultIntent = Intent()
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * The result comes back through addEditVehicleActivityResult. Without a context, nothing is
     * launched.
     */
    override fun launchSelectVehicleActivity(selectedVehicleId: Long) {
        context?.let {
            val intent = Activities.AddEditVehicle.createIntent(
                context = it,
            )
            addEditVehicleActivityResult.launch(intent)
        }
    }

    override fun launchSelectPaymentActivity(selectedPaymentMethod: PaymentMethodModel?) {
        context?.let {
            val intent = Activities.PaymentMethods.createSelectPaymentMethodIntent(
                context = it,
                selectedPaymentMethod = selectedPaymentMethod
            )
            selectPaymentMethodActivityResult.launch(intent)
        }
    }

    /**
     * The ticket type is always "osl", and the chosen code returns through
     * promoCodeOrValidationActivityResult.
     */
    override fun launchPromoCodeOrValidationActivity(locationId: String) {
        context?.let {
            val intent = Activities.PromoCodeOrValidationActivity.createIntent(
                context = it,
                locationId = locationId,
                ticketType = "osl"
            )
            promoCodeOrValidationActivityResult.launch(intent)
        }
    }

    /**
     * Uses a plain startActivity rather than a launcher, so no result is returned to this
     * fragment.
     */
    override fun launchActiveTicketActivity(ticket: Ticket, isNewTicket: Boolean) {
        context?.let {
            val intent = Activities.FrictionFree.createActiveTicketIntent(
                context = it,
                ticket = ticket,
                isNewTicket = isNewTicket
            )
            startActivity(intent)
        }
    }

    override fun launchVerifyPhoneActivity(account: AccountModel) {
        context?.let {
            val intent = Activities.VerifyPhone.createIntent(
                context = it,
                account = account,
            )
            verifyPhoneActivityResult.launch(intent)
        }
    }

    override fun launchLoginActivity() {
        context?.let {
            val intent = Activities.Login.createIntent(
                context = it,
            )
            loginUserActivityResult.launch(intent)
        }
    }

    /**
     * The title shows the extension message when isExtend is true, and the started message
     * otherwise.
     */
    override fun showSuccessDialog(
        pageUuid: String,
        pageName: String,
        pageType: String,
        properties: HashMap<String, String>,
        isExtend: Boolean,
        ticket: Ticket
    ) {
        val pageTitle = getString(
            if (isExtend) R.string.msg_yourTimeHasBeenExtended
            else R.string.msg_yourParkingHasStarted
        )
        val successDialog = SuccessDialogFragment.newInstance(
            uuid = pageUuid,
            pageName = pageName,
            pageType = pageType,
            title = pageTitle,
            properties = properties
        ).apply {
            // The host is finished with RESULT_OK first, and then the active ticket screen opens.
            // isNewTicket is the inverse of isExtend: an extension gives false, a new session
            // gives true. finish() only schedules teardown, so the context is still available for
            // the launch that follows.
            setOnSuccessDelayFinished {
                closeActivityWithResultOk()
                launchActiveTicketActivity(ticket, !isExtend)
            }
        }
        // Shown with an empty tag, so this dialog cannot be found later by tag.
        successDialog.show(parentFragmentManager, "")
    }

    /**
     * showNow commits the transaction at once. The seller name is put into the rates message, and
     * no title is given.
     */
    override fun showMoreInfoDialog(seller: String) {
        MoreInfoFragment.newInstance(
            title = null,
            message = getString(R.string.msg_ratesAreSetBySellerAndMayBeUnique, seller)
        ).showNow(parentFragmentManager, MoreInfoFragment::class.java.name)
    }

    /**
     * Opens the viewer at startPosition within photos. Nothing is shown when the fragment has no
     * context.
     */
    override fun showImageViewer(startPosition: Int, photos: List<String>) {
        context?.let {
            it.showImageViewerUtil(photos, startPosition)
        }
    }

    /**
     * EXTRA_LOCATION serves as both the argument key in newInstance and the result extra key in
     * closeActivityWithEmptyRates.
     */
    companion object {
        const val EXTRA_TICKET = "extra_ticket"
        const val EXTRA_LOCATION = "extra_location"

        /**
         * Both arguments default to null, and their keys are written to the bundle even when the
         * values are null.
         */
        fun newInstance(location: LocationModel? = null, ticket: Ticket? = null) =
            OslStartSessionFragmentV2().apply {
                arguments = bundleOf(
                    EXTRA_LOCATION to location,
                    EXTRA_TICKET to ticket
                )
            }
    }


}
