/*
 * Runs the screen that starts a parking session by opening an entrance gate over BLE for one
 * location. newInstance stores the LocationModel in the arguments. onCreate reads it back, builds
 * the gate manager from its integrations and hands the model to the presenter. onViewCreated
 * routes clicks either to the presenter or to a permission request whose grant is dispatched by
 * permissionRequestedCode. The presenter drives the screen back through the View methods, which
 * toggle sections, launch activities and open the gate through Rx Singles. Views may only be
 * touched between onCreateView and onDestroyView, while _binding is set.
 */
package com.eldezo.driverApp.frictionfree.ble.startsession

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Rect
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.dialog.LocationPermissionInstructionsDialog
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.dialog.TurnOnBluetoothAndLocationDialog
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.BLUETOOTH_PERMISSIONS
import com.eldezo.driverApp.baseapp.utils.LOCATION_PERMISSIONS
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.extensions.getLocationServicesIsEnabledAndRegisterToBroadcast
import com.eldezo.driverApp.baseapp.utils.extensions.setThrottleClickListener
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.ValidationStepModel
import com.eldezo.driverApp.core.util.ScanCodeFormat
import com.eldezo.driverApp.data.mapper.OnDemandIntegrationsModelToOnDemandIntegrationsMapper
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.ble.BleGateErrorDialog
import com.eldezo.driverApp.frictionfree.databinding.FragmentBleStartSessionBinding
import com.eldezo.driverApp.frictionfree.ui.RestartBluetoothDialog
import com.eldezo.driverApp.frictionfree.ui.ValidationStepsAdapter
import com.eldezo.driverApp.frictionfree.utils.showImageViewer
import com.eldezo.ondemand.OnDemandGateResponse
import com.eldezo.ondemand.ble.ondemand.OnDemandBleManager
import com.eldezo.ondemand.ble.ondemand.OnDemandBleManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

@AndroidEntryPoint
internal class BleStartSessionFragment :
    Hilt_BleStartSessionFragment(),
    BleStartSessionContract.View {
    @Inject
    lateinit var presenter: BleStartSessionContract.Presenter

    @Inject
    lateinit var onDemandIntegrationsModelMapper: OnDemandIntegrationsModelToOnDemandIntegrationsMapper

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * Set in onCreateView and cleared in onDestroyView; code that can run outside that window
     * reads this field rather than binding.
     */
    private var _binding: FragmentBleStartSessionBinding? = null

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentBleStartSessionBinding
        get() = _binding!!

    /**
     * Created once per fragment instance and reattached to each new RecyclerView in onViewCreated,
     * so its data outlives a view recreation.
     */
    private val validationStepsAdapter = ValidationStepsAdapter()
    /**
     * Reassigned every time the view reaches STARTED; the finally block in onViewCreated
     * unregisters whichever receiver was stored last.
     */
    private lateinit var locationServicesReceiver: BroadcastReceiver

    /**
     * Built in onCreate; the gate Singles fail with IllegalArgumentException if it is still null
     * when they run.
     */
    private var onDemandBleManager: OnDemandBleManager? = null

    companion object {
        private const val EXTRA_LOCATION = "location"
        /**
         * Values held in permissionRequestedCode, so onPermissionGranted knows which action asked
         * for permissions.
         */
        private const val OPEN_GATE_PERMISSION = 1
        private const val ENABLE_BLUETOOTH_PERMISSION = 2
        private const val ENABLE_LOCATION_PERMISSION = 3

        /**
         * Request codes passed to startActivityForResult and matched in onActivityResult.
         */
        private const val VERIFY_PHONE_REQUEST_CODE = 1001
        private const val VERIFY_PHONE_SKIP_CONFIRMATION_REQUEST_CODE = 1002
        private const val SELECT_PAYMENT_METHOD_REQUEST_CODE = 1003
        private const val SYSTEM_PERMISSION_REQUEST_CODE = 1004
        private const val LOGIN_REQUEST_CODE = 1006

        /**
         * onCreate requires this argument, so a fragment built without this factory throws there.
         */
        fun newInstance(location: LocationModel): BleStartSessionFragment {
            val fragment = BleStartSessionFragment()
            fragment.arguments =
                Bundle().apply {
                    putParcelable(EXTRA_LOCATION, location)
                }
            return fragment
        }
    }

    override val pageName: String = "StartSession"

    override val pageType: String = "FrictionFreeFlow"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are restored with the fragment, so a recreated instance gets the same
        // location; a missing one throws IllegalArgumentException.
        val locationModel = requireNotNull(arguments?.getParcelable<LocationModel>(EXTRA_LOCATION))
        val locationIntegration =
            onDemandIntegrationsModelMapper.map(locationModel.onDemandIntegrations)
        // The mapper turns the location's integration model into the input the factory expects.
        onDemandBleManager = OnDemandBleManagerFactory.create(locationIntegration)

        presenter.init(locationModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBleStartSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.apply {
            setOnBackButtonClickListener { presenter.onBackButtonClick() }
            setImageClickListener { presenter.onGalleryListItemClick(it) }
            setVisibleImageListener { presenter.onGalleryListItemVisible(it) }
        }

        // Each banner stores its code before requesting permissions; a later grant then calls the
        // matching presenter enable action.
        binding.enableBluetoothBanner.apply {
            setThrottleClickListener {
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

        // Completing the slide asks for location and Bluetooth permissions together; a grant calls
        // onStartParkingButtonClick, while a denial shows the rationale, whose buttons reset the
        // slider.
        binding.sliderView.slideCompleteListener = {
            permissionRequestedCode = OPEN_GATE_PERMISSION
            requestPermissions(LOCATION_PERMISSIONS + BLUETOOTH_PERMISSIONS)
        }

        binding.verifyPhoneView.setOnClickListener {
            presenter.onVerifyPhoneClick()
        }

        binding.paymentMethodView.setOnClickListener {
            presenter.onPaymentMethodButtonClick()
        }

        /*
         * Scrolls the content by the slider height when the soft keyboard opens.
         */
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Global layout can still fire after onDestroyView cleared the binding, so the
                    // listener returns early instead of throwing.
                    val binding = _binding ?: return
                    val heightDiff = Rect()

                    view.getWindowVisibleDisplayFrame(heightDiff)
                    // Compares the root height with the visible frame height. For a root of 2000
                    // px and a visible frame of 1200 px the gap is 800 > 500, so the content
                    // scrolls.
                    val hidden = view.rootView.height - (heightDiff.bottom - heightDiff.top) > 500
                    if (hidden) {
                        val offsetY =
                            if (binding.sliderContainer.isVisible) {
                                binding.sliderContainer.height
                            } else {
                                0
                            }
                        binding.scrollView.smoothScrollBy(0, offsetY)
                    }
                }
            },
        )

        binding.validationStepsRecyclerView.adapter = validationStepsAdapter

        // Flash scan QR code action
        binding.flashScanView.scanButton.setOnClickListener {
            presenter.onFlashScanQrButtonClick()
        }

        // Called only after every listener is wired and the adapter is attached.
        presenter.start()

        // Collection restarts each time the view reaches STARTED, so the receiver is fetched and
        // registered again after each return to the foreground, and unregistered when the view
        // falls below STARTED. Each call replaces the stored receiver reference.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getLocationServicesReceiver()
                try {
                    awaitCancellation()
                } finally {
                    // context is null once the fragment is detached, and then unregistering is
                    // skipped.
                    context?.unregisterReceiver(locationServicesReceiver)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy and makes later use of binding fail
        // fast.
        _binding = null
    }

    /**
     * A denial shows the permission instructions instead of asking again, so a denial the system
     * gives at once (not to be asked again) cannot loop.
     */
    override fun onPermissionDenied() {
        showRationale()
    }

    /**
     * Example: the slider stores 1, so a grant runs onStartParkingButtonClick.
     * requestLocationPermission stores no code, so after a reset to null its grant falls through
     * to super.
     */
    override fun onPermissionGranted() {
        when (permissionRequestedCode) {
            OPEN_GATE_PERMISSION -> presenter.onStartParkingButtonClick()
            ENABLE_BLUETOOTH_PERMISSION -> presenter.onEnableBluetoothButtonClick()
            ENABLE_LOCATION_PERMISSION -> presenter.onEnableLocationButtonClick()
            else -> super.onPermissionGranted()
        }
        // Cleared so a later request that stores no code cannot repeat an earlier action.
        permissionRequestedCode = null
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        // The presenter holds this View only between bind and the unbind in onUnBindPresenter.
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

    /**
     * rxSingle runs the suspend call only when subscribed, on the io scheduler, and emits on the
     * main thread. A null manager or a null token both fail the Single with
     * IllegalArgumentException.
     */
    override fun loadOpenGateToken(): Single<String> {
        return rxSingle {
            requireNotNull(onDemandBleManager?.getEntranceGateToken())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only the manager is null-checked here; the gate response is passed on as returned.
     */
    override fun openEntranceGate(): Single<OnDemandGateResponse> {
        return rxSingle {
            requireNotNull(onDemandBleManager).openEntranceGate()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun isLocationPermissionEnabled(): Boolean = checkPermissions(LOCATION_PERMISSIONS)

    override fun isBluetoothPermissionEnabled(): Boolean = checkPermissions(BLUETOOTH_PERMISSIONS)

    /**
     * RESULT_OK is set only when asked; otherwise the activity finishes with whatever result it
     * already had. A detached fragment does nothing.
     */
    override fun closeActivity(isResultOk: Boolean) {
        activity?.apply {
            if (isResultOk) {
                setResult(Activity.RESULT_OK, Intent())
            }
            finish()
        }
    }

    /**
     * A detached fragment launches nothing; the result comes back under LOGIN_REQUEST_CODE.
     */
    override fun launchLoginActivity() {
        context?.let { context ->
            startActivityForResult(Activities.Login.createIntent(context), LOGIN_REQUEST_CODE)
        }
    }

    override fun launchScanCodeViewerActivity(
        format: ScanCodeFormat,
        data: String,
        locationId: String,
    ) {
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

    /**
     * Uses its own request code, so a verified result calls onUserPhoneVerified instead of the
     * login variant.
     */
    override fun launchVerifyPhoneActivity(account: AccountModel) {
        context?.let { context ->
            startActivityForResult(
                Activities.VerifyPhone.createIntent(
                    context = context,
                    account = account,
                ),
                VERIFY_PHONE_REQUEST_CODE,
            )
        }
    }

    /**
     * Same screen with useAccountPhoneNumber set; a verified result calls
     * onUserPhoneVerifiedFromLogin.
     */
    override fun launchVerifyPhoneActivitySkipConfirmation(account: AccountModel) {
        context?.let { context ->
            startActivityForResult(
                Activities.VerifyPhone.createIntent(
                    context = context,
                    account = account,
                    useAccountPhoneNumber = true,
                ),
                VERIFY_PHONE_SKIP_CONFIRMATION_REQUEST_CODE,
            )
        }
    }

    override fun launchSelectPaymentActivity(selectedPaymentMethod: PaymentMethodModel?) {
        context?.let { context ->
            startActivityForResult(
                Activities.PaymentMethods.createSelectPaymentMethodIntent(
                    context = context,
                    selectedPaymentMethod = selectedPaymentMethod,
                ),
                SELECT_PAYMENT_METHOD_REQUEST_CODE,
            )
        }
    }

    override fun launchActiveTicketActivity(ticket: Ticket) {
        context?.let { context ->
            startActivity(Activities.FrictionFree.createActiveTicketIntent(context, ticket))
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results are handled for the launched screens; for phone verification a missing
        // account or an unverified one is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                VERIFY_PHONE_REQUEST_CODE -> {
                    val account = data?.getParcelableExtra<AccountModel>("result_extra_account")
                    if (account?.isPhoneVerified == true) {
                        presenter.onUserPhoneVerified()
                    }
                }
                VERIFY_PHONE_SKIP_CONFIRMATION_REQUEST_CODE -> {
                    val account = data?.getParcelableExtra<AccountModel>("result_extra_account")
                    if (account?.isPhoneVerified == true) {
                        presenter.onUserPhoneVerifiedFromLogin()
                    }
                }
                SELECT_PAYMENT_METHOD_REQUEST_CODE -> {
                    // An OK result without this extra throws NullPointerException; the login
                    // branch below behaves the same.
                    val selectedPaymentMethod =
                        data!!
                            .getParcelableExtra<PaymentMethodModel>(
                                "selected_payment_method",
                            )!!
                    presenter.onPaymentMethodSelected(selectedPaymentMethod)
                }
                LOGIN_REQUEST_CODE -> {
                    val account =
                        data!!
                            .getParcelableExtra<AccountModel>("account")!!
                    presenter.onUserLoggedInFromAddPayment(account)
                }
            }
        } else if (requestCode == SYSTEM_PERMISSION_REQUEST_CODE && isLocationPermissionEnabled()) {
            presenter.onLocationPermissionGranted()
        }
    }

    /**
     * Writes the same two views that updateLocationDetails sets to the address, so whichever runs
     * later decides their text.
     */
    override fun updateSellerName(name: String) {
        binding.appbar.title = name
        binding.facilityCardView.sellerNameTextView.text = name
    }

    override fun updateLocationDetails(
        facilityName: String,
        address: String,
    ) {
        binding.appbar.apply {
            title = address
            description = facilityName
        }

        binding.facilityCardView.apply {
            sellerNameTextView.text = address
            facilityNameTextView.text = facilityName
        }
    }

    override fun updateGallery(urls: List<String>) {
        binding.appbar.setImages(urls)
    }

    override fun showImageViewer(
        startPosition: Int,
        photos: List<String>,
    ) {
        context?.let { context ->
            context.showImageViewer(photos, startPosition)
        }
    }

    override fun requestLocationPermission() {
        requestPermissions(LOCATION_PERMISSIONS)
    }

    override fun requestEnableLocationService() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun showStartParkingButton(isVisible: Boolean) {
        binding.sliderContainer.isVisible = isVisible
        // The payment method view is kept out of the transition, so it does not animate when the
        // slider shows or hides.
        val transition = AutoTransition().excludeTarget(binding.paymentMethodView, true)
        TransitionManager.beginDelayedTransition(binding.coordinatorLayout, transition)
    }

    override fun resetStartParkingButton() {
        // Returns the slider to its start so the user can slide again, as after the rationale
        // dialog.
        binding.sliderView.resetSlider()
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

    override fun showVerifyPhone(isVerified: Boolean) {
        // The payment divider is shown and hidden together with the verify-phone row.
        binding.paymentMethodDivider.isVisible = true
        binding.verifyPhoneView.apply {
            isVisible = true
            this.isVerified = isVerified
        }
    }

    override fun hideVerifyPhone() {
        binding.paymentMethodDivider.isVisible = false
        binding.verifyPhoneView.isVisible = false
    }

    override fun showPaymentMethod(
        state: Int,
        paymentMethod: PaymentMethodModel?,
    ) {
        binding.paymentMethodView.setState(state, paymentMethod)
    }

    override fun showEnableLocationBanner(isVisible: Boolean) {
        binding.enableLocationBanner.isVisible = isVisible
    }

    override fun showEnableBluetoothBanner(isVisible: Boolean) {
        binding.enableBluetoothBanner.isVisible = isVisible
    }

    override fun showErrorDialog(type: Int) {
        context?.let { context ->
            BleGateErrorDialog(context, type).show()
        }
    }

    override fun showRationale() {
        // Unlike the other dialogs this throws when the fragment is detached. Both buttons reset
        // the slider, so a denied gate attempt can be retried.
        val requireContext = requireContext()
        val onActionDone = { resetStartParkingButton() }
        LocationPermissionInstructionsDialog(
            context = requireContext,
            openSettingsButtonClick = onActionDone,
            onDismissButtonClick = onActionDone,
        ).show()
    }

    override fun showSuccessDialog(
        pageUuid: String,
        pageName: String,
        pageType: String,
        properties: HashMap<String, String>,
        onSuccessDelayFinished: () -> Unit,
    ) {
        // Not cancelable, so it stays up until its delay finishes and calls the given callback.
        val successDialog =
            SuccessDialogFragment.newInstance(
                pageUuid = pageUuid,
                pageName = pageName,
                pageType = pageType,
                subtitle = getString(R.string.msg_yourParkingHasStarted),
                additionalAnalyticsProperties = properties,
                isCancelable = false,
            )
        successDialog.setOnSuccessDelayFinished(onSuccessDelayFinished)
        successDialog.show(parentFragmentManager, "")
    }

    override fun showTurnOnBluetoothAndLocationDialog() {
        context?.let { context ->
            TurnOnBluetoothAndLocationDialog(context).show()
        }
    }

    override fun showRestartBluetoothDialog() {
        context?.let { context ->
            RestartBluetoothDialog(context).show()
        }
    }

    override fun showValidationSteps(steps: List<ValidationStepModel>) {
        // Data is swapped before the section is shown; hiding leaves the adapter data in place.
        validationStepsAdapter.swapData(steps)

        binding.validationDivider.isVisible = true
        binding.validationStepsTitleTextView.isVisible = true
        binding.validationStepsRecyclerView.isVisible = true
    }

    override fun hideValidationSteps() {
        binding.validationDivider.isVisible = false
        binding.validationStepsTitleTextView.isVisible = false
        binding.validationStepsRecyclerView.isVisible = false
    }

    override fun showFlashScanQrCodeMessage() {
        binding.flashScanView.root.isVisible = true
    }

    override fun hideFlashScanQrCodeMessage() {
        binding.flashScanView.root.isVisible = false
    }

    override fun showGateNotOpeningMessage() {
        binding.gateNotOpeningTitleTextView.isVisible = true
        binding.gateNotOpeningTextView.isVisible = true
        binding.gateNotOpeningDivider.isVisible = true
    }

    override fun hideGateNotOpeningMessage() {
        binding.gateNotOpeningTitleTextView.isVisible = false
        binding.gateNotOpeningTextView.isVisible = false
        binding.gateNotOpeningDivider.isVisible = false
    }

    /**
     * No managed toolbar; the layout's appbar supplies the title and the back button.
     */
    override fun getToolbarConfig(): ToolbarConfig {
        return ToolbarConfig().apply {
            type = ToolbarConfig.Type.NONE
            isComposeManaged = false
        }
    }

    /**
     * Runs on every return to STARTED; each value the lambda receives is passed to
     * presenter.onLocationChange.
     */
    private suspend fun getLocationServicesReceiver() {
        locationServicesReceiver =
            getLocationServicesIsEnabledAndRegisterToBroadcast(
                { presenter.onLocationChange(it) },
                locationManager,
                context,
            )
    }
}
