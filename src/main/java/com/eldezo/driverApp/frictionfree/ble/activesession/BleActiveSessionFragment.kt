/*
 * Shows a running BLE gate session and forwards user actions to the injected presenter. onCreate
 * reads the ticket, builds the gate manager and calls init; onViewCreated wires the listeners and
 * calls start; the View methods mostly toggle or fill views. The banners and the end-parking
 * slider share one permission flow: each stores a request code in permissionRequestedCode before
 * asking, and onPermissionGranted dispatches on it. The binding and the location-services receiver
 * live only as long as the view.
 */
package com.eldezo.driverApp.frictionfree.ble.activesession

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.dialog.ContactUsDialog
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.dialog.TurnOnBluetoothAndLocationDialog
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.BLUETOOTH_PERMISSIONS
import com.eldezo.driverApp.baseapp.utils.LOCATION_PERMISSIONS
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.extensions.getLocationServicesIsEnabledAndRegisterToBroadcast
import com.eldezo.driverApp.baseapp.utils.extensions.setThrottleClickListener
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.ValidationStepModel
import com.eldezo.driverApp.core.util.ScanCodeFormat
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.ble.BleGateErrorDialog
import com.eldezo.driverApp.frictionfree.databinding.FragmentBleActiveSessionBinding
import com.eldezo.driverApp.frictionfree.ui.RestartBluetoothDialog
import com.eldezo.driverApp.frictionfree.ui.ValidationStepsAdapter
import com.eldezo.ondemand.OnDemandGateResponse
import com.eldezo.ondemand.ble.ondemand.OnDemandBleManager
import com.eldezo.ondemand.ble.ondemand.OnDemandBleManagerFactory
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

/**
 * The screen of a running BLE gate session: time parked so far, the price so far, the payment
 * method and the slider that opens the exit gate. The presenter drives it through
 * [BleActiveSessionContract.View].
 */
@AndroidEntryPoint
class BleActiveSessionFragment :
    Hilt_BleActiveSessionFragment(),
    BleActiveSessionContract.View {

    @Inject
    lateinit var presenter: BleActiveSessionContract.Presenter

    @Inject
    lateinit var locationManager: LocationManager

    private var _binding: FragmentBleActiveSessionBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that span
     * throws NullPointerException, so the View methods that use it may be called only while the
     * view exists.
     */
    private val binding: FragmentBleActiveSessionBinding
        get() = _binding!!

    /**
     * Created with the fragment rather than with the view, so it survives a view re-creation and
     * is set on each new RecyclerView in onViewCreated.
     */
    private val validationStepsAdapter = ValidationStepsAdapter()
    /**
     * Replaced on each STARTED pass after the previous receiver is unregistered, and cleared in
     * onDestroyView, so at most one receiver is registered at a time.
     */
    private var locationServicesReceiver: BroadcastReceiver? = null

    /**
     * Null before onCreate; openExitGate turns a null manager into a failed Single instead of a
     * crash.
     */
    private var onDemandBleManager: OnDemandBleManager? = null

    override val pageName: String = "ActiveSession"

    override val pageType: String = "FrictionFreeFlow"

    companion object {
        private const val EXTRA_TICKET = "ticket"
        /**
         * Request codes kept in permissionRequestedCode from a permission request until its grant;
         * each maps to one presenter call in onPermissionGranted.
         */
        private const val OPEN_GATE_PERMISSION = 1
        private const val ENABLE_BLUETOOTH_PERMISSION = 2
        private const val ENABLE_LOCATION_PERMISSION = 3

        /**
         * Request code of the payment method picker started by launchSelectPaymentMethodActivity;
         * onActivityResult acts only on this code.
         */
        private const val SELECT_PAYMENT_METHOD_REQUEST_CODE = 1003

        /**
         * The ticket travels in the arguments bundle, which the fragment manager restores with the
         * fragment, so onCreate finds it again after re-creation.
         */
        fun newInstance(ticket: Ticket): BleActiveSessionFragment {
            val fragment = BleActiveSessionFragment()
            fragment.arguments =
                Bundle().apply {
                    putParcelable(EXTRA_TICKET, ticket)
                }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ticket argument is required; a fragment created without newInstance fails here.
        val ticket = requireNotNull(arguments?.getParcelable<Ticket>(EXTRA_TICKET))
        // The gate manager comes from the ticket location's integrations, before the presenter
        // can ask for the exit gate.
        onDemandBleManager = OnDemandBleManagerFactory.create(ticket.location.onDemandIntegrations)

        // init runs once per fragment instance, while start in onViewCreated runs again each time
        // the view is re-created.
        presenter.init(ticket)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentBleActiveSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.setOnBackButtonClickListener { presenter.onBackButtonClick() }

        binding.enableBluetoothBanner.apply {
            setThrottleClickListener {
                // The code is stored before asking because onPermissionGranted reads it when the
                // grant arrives to pick the presenter call.
                permissionRequestedCode = ENABLE_BLUETOOTH_PERMISSION
                requestPermissions(BLUETOOTH_PERMISSIONS)
            }
            contentDescriptor = getString(R.string.accessibility_enable_bluetooth_banner)
        }

        binding.enableLocationBanner.apply {
            setThrottleClickListener {
                permissionRequestedCode = ENABLE_LOCATION_PERMISSION
                requestPermissions(LOCATION_PERMISSIONS)
            }
            contentDescriptor = getString(R.string.accessibility_enable_location_banner)
        }

        // The banners and the slider share permissionRequestedCode, so the most recent request
        // before a grant decides which action runs.
        binding.endParkingSlider.slideCompleteListener = {
            permissionRequestedCode = OPEN_GATE_PERMISSION
            // Opening the gate needs both location and Bluetooth permissions.
            requestPermissions(LOCATION_PERMISSIONS + BLUETOOTH_PERMISSIONS)
        }

        binding.paymentMethodView.setOnClickListener { presenter.onPaymentMethodButtonClick() }
        binding.countDownCardView.estimateTotalButton.setOnClickListener { presenter.onEstimateTotalButtonClick() }
        binding.textOrCallButton.setOnClickListener { presenter.onTextOrCallButtonClick() }
        binding.flashScanView.scanButton.setOnClickListener { presenter.onFlashScanQrButtonClick() }

        binding.pricingSummaryView.apply {
            setViewDetailsButtonClickListener { presenter.onViewDetailsClick() }
            setHideDetailsButtonClickListener { presenter.onHideDetailsClick() }
            setVisibleItemsListener { _, item -> presenter.onPricingListItemVisible(item) }
        }

        binding.validationStepsRecyclerView.adapter = validationStepsAdapter

        // start is called after all listeners and the adapter are set, and again for each new
        // view.
        presenter.start()

        // The receiver is fetched and registered again each time the view reaches STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle runs the block on each move to STARTED and cancels it on STOPPED.
            // The block ends right after registering, so the receiver stays registered while
            // stopped and is swapped on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Unregistering the old receiver first keeps a restart from leaving two receivers
                // registered.
                locationServicesReceiver?.let { context?.unregisterReceiver(it) }
                // The returned receiver is kept for later unregistering; each state the helper
                // reports is passed to presenter.onLocationChange.
                locationServicesReceiver =
                    getLocationServicesIsEnabledAndRegisterToBroadcast(
                        { presenter.onLocationChange(it) },
                        locationManager,
                        context,
                    )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The receiver is unregistered here because the STARTED block never unregisters on stop.
        // Clearing the field stops the next view's first pass from unregistering the same receiver
        // again, which would throw IllegalArgumentException.
        locationServicesReceiver?.let { context?.unregisterReceiver(it) }
        locationServicesReceiver = null
    }

    override fun onPermissionDenied() {
        // Goes where the re-request led after a denial, without asking again, so a denial the
        // system gives at once (not to be asked again) cannot loop.
        showRationale()
    }

    override fun onPermissionGranted() {
        // Dispatches on the code stored before the request; anything else gets the base handling.
        when (permissionRequestedCode) {
            // Example: a completed slide stores 1 (OPEN_GATE_PERMISSION), so the grant calls
            // onEndParkingButtonClick.
            OPEN_GATE_PERMISSION -> presenter.onEndParkingButtonClick()
            ENABLE_BLUETOOTH_PERMISSION -> presenter.onBluetoothBannerClick()
            ENABLE_LOCATION_PERMISSION -> presenter.onLocationPermissionBannerClick()
            else -> super.onPermissionGranted()
        }
        // Cleared after each grant so a later, unrelated grant cannot rerun this action.
        permissionRequestedCode = null
        // Called after every grant, whichever branch ran, including the base handling.
        presenter.onLocationPermissionStateChanged()
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        // The presenter holds this View from onBindPresenter until onUnBindPresenter; the base
        // class decides when those hooks run.
        presenter.bind(this)
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.unbind()
    }

    @Deprecated("Result of the payment method screen")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold: a cancelled picker or another request code leaves the payment
        // method unchanged, and a result without the extra is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PAYMENT_METHOD_REQUEST_CODE) {
            data?.getParcelableExtra<PaymentMethodModel>("selected_payment_method")?.let {
                presenter.onPaymentMethodSelected(it)
            }
        }
    }

    override fun openExitGate(ticketId: Long): Single<OnDemandGateResponse> {
        // rxSingle is cold, so every subscription starts a new gate call. subscribeOn moves the
        // call to the IO scheduler, and observeOn brings the result to the main thread for view
        // updates.
        return rxSingle {
            // Fails the Single when no manager was created for the location.
            requireNotNull(onDemandBleManager).openExitGate(ticketId)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun closeActivity(isResultOk: Boolean) {
        // Nothing happens when the fragment has no activity. RESULT_OK is set before finish so the
        // caller receives it; when isResultOk is false, no result is set and the caller gets
        // RESULT_CANCELED.
        activity?.apply {
            if (isResultOk) {
                setResult(Activity.RESULT_OK, Intent())
            }
            finish()
        }
    }

    override fun isLocationPermissionEnabled(): Boolean = checkPermissions(LOCATION_PERMISSIONS)

    override fun isBluetoothPermissionEnabled(): Boolean = checkPermissions(BLUETOOTH_PERMISSIONS)

    override fun isDetailsButtonVisible(): Boolean = binding.pricingSummaryView.isDetailsButtonVisible()

    override fun areDetailsExpanded(): Boolean = binding.pricingSummaryView.isExpanded()

    /**
     * Unlike the banners, this leaves permissionRequestedCode as it is. The grant is then
     * dispatched on whatever code is stored, or to the base handling when the code is null.
     */
    override fun requestLocationPermission() {
        requestPermissions(LOCATION_PERMISSIONS)
    }

    override fun requestEnableLocationService() {
        // Started without a result; on return the view reaches STARTED again, so the receiver is
        // registered afresh.
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun showEnableLocationBanner(isVisible: Boolean) {
        binding.enableLocationBanner.isVisible = isVisible
    }

    override fun showEnableBluetoothBanner(isVisible: Boolean) {
        binding.enableBluetoothBanner.isVisible = isVisible
    }

    override fun showToolbarImage(url: String) {
        binding.appbar.setImage(url)
    }

    override fun updateLocationDetails(facilityName: String, address: String) {
        binding.appbar.title = facilityName
        binding.appbar.description = address
    }

    override fun updateLocationDetailsWithParkingId(parkingId: String, facilityName: String) {
        binding.appbar.title = facilityName
        // Example: parkingId "A12" gives the parking-id title, a colon, a space and A12 as the
        // description.
        binding.appbar.description = "${getString(R.string.parking_id_title)}: $parkingId"
    }

    override fun updateTimer(startTimeMillis: Long) {
        binding.countDownCardView.timerView.startCountUp(startTimeMillis)
    }

    override fun updateTotal(total: String) {
        binding.pricingSummaryView.setTotal(total)
    }

    override fun showTotalDescription(isVisible: Boolean) {
        // false sets an empty description rather than hiding the view.
        binding.pricingSummaryView.setTotalDescription(
            if (isVisible) getString(R.string.msg_totalUnavailableRightNow) else ""
        )
    }

    override fun updatePricingListItems(items: List<PricingListItemModel>) {
        binding.pricingSummaryView.setListItems(items)
    }

    override fun showPaymentMethod(state: Int, paymentMethod: PaymentMethodModel?) {
        binding.paymentMethodView.setState(state, paymentMethod)
    }

    override fun showEndParkingButton(isVisible: Boolean) {
        binding.sliderContainer.isVisible = isVisible
    }

    override fun resetEndParkingButton() {
        binding.endParkingSlider.resetSlider()
    }

    override fun showValidationSteps(steps: List<ValidationStepModel>) {
        // The data is swapped before the section becomes visible, so it never appears with the
        // previous list.
        validationStepsAdapter.swapData(steps)

        binding.validationDivider.isVisible = true
        binding.validationStepsTitleTextView.isVisible = true
        binding.validationStepsRecyclerView.isVisible = true
    }

    /**
     * Only visibility changes; the adapter keeps its items until the next showValidationSteps.
     */
    override fun hideValidationSteps() {
        binding.validationDivider.isVisible = false
        binding.validationStepsTitleTextView.isVisible = false
        binding.validationStepsRecyclerView.isVisible = false
    }

    override fun showDisclaimers(disclaimers: String) {
        binding.disclaimerTitleTextView.isVisible = true
        binding.disclaimerTextView.isVisible = true
        binding.disclaimerTextView.text = disclaimers
        binding.disclaimerDivider.isVisible = true
    }

    override fun hideDisclaimers() {
        binding.disclaimerTitleTextView.isVisible = false
        binding.disclaimerTextView.isVisible = false
        binding.disclaimerDivider.isVisible = false
    }

    override fun showGateNotOpeningMessage() {
        binding.gateNotOpeningView.isVisible = true
        binding.gateNotOpeningDivider.isVisible = true
    }

    override fun hideGateNotOpeningMessage() {
        binding.gateNotOpeningView.isVisible = false
        binding.gateNotOpeningDivider.isVisible = false
    }

    override fun showFlashScanQrCodeMessage() {
        binding.flashScanView.root.isVisible = true
    }

    override fun hideFlashScanQrCodeMessage() {
        binding.flashScanView.root.isVisible = false
    }

    /**
     * This method and the three dialog methods below do nothing when the fragment has no context,
     * such as after detach.
     */
    override fun showErrorDialog(type: Int, ticketId: Long?) {
        context?.let { context ->
            BleGateErrorDialog(context, type, ticketId).show()
        }
    }

    override fun showRestartBluetoothDialog() {
        context?.let { context ->
            RestartBluetoothDialog(context).show()
        }
    }

    override fun showTurnOnBluetoothAndLocationDialog() {
        context?.let { context ->
            TurnOnBluetoothAndLocationDialog(context).show()
        }
    }

    override fun showContactUsDialog() {
        context?.let { context ->
            ContactUsDialog(context).show()
        }
    }

    override fun showSuccessDialog(
        pageUuid: String,
        pageName: String,
        pageType: String,
        properties: HashMap<String, String>,
        onSuccessDelayFinished: () -> Unit,
    ) {
        val successDialog =
            SuccessDialogFragment.newInstance(
                uuid = pageUuid,
                pageName = pageName,
                pageType = pageType,
                message = getString(R.string.msg_gate_open_success),
                properties = properties,
            )
        successDialog.onSuccessDelayFinished = onSuccessDelayFinished
        // Not cancelable, so the dialog stays until its delay callback runs.
        successDialog.isCancelable = false
        // Shown through parentFragmentManager, so the dialog belongs to the host's fragment
        // manager, not to this fragment's child manager.
        successDialog.show(parentFragmentManager, "")
    }

    override fun launchScanCodeViewerActivity(format: ScanCodeFormat, data: String, locationId: String) {
        context?.let { context ->
            startActivity(
                Activities.ScanCodeViewer.createOnDemandIntent(
                    context = context,
                    format = format,
                    data = data,
                    locationId = locationId,
                ),
            )
        }
    }

    override fun launchEstimateTotalActivity(location: Location, startTime: String) {
        context?.let { context ->
            startActivity(Activities.Estimate.createIntent(context, location, startTime))
        }
    }

    override fun launchSelectPaymentMethodActivity() {
        // The picker's answer comes back through onActivityResult under
        // SELECT_PAYMENT_METHOD_REQUEST_CODE; nothing starts without a context.
        context?.let { context ->
            startActivityForResult(
                Activities.PaymentMethods.createSelectPaymentMethodIntent(context, null),
                SELECT_PAYMENT_METHOD_REQUEST_CODE,
            )
        }
    }

    override fun getToolbarConfig(): ToolbarConfig {
        return ToolbarConfig().apply {
            type = ToolbarConfig.Type.NONE
            isComposeManaged = false
        }
    }
}
