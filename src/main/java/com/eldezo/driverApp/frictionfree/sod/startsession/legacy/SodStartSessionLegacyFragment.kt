/*
 * Hosts the start-session screen for one parking location and acts as the passive view of
 * SodStartSessionPresenter. The location arrives through the fragment arguments in onCreate, and
 * the presenter is attached and started in onBindPresenter. From then on the presenter calls the
 * show, hide and launch methods here to drive the layout. Taps from the app bar, scan code,
 * sign-in and verify-phone views go straight to the presenter. The scan code is drawn by a Compose
 * child that observes the codeInfo state, and screen brightness is forced to full while the
 * fragment is resumed.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession.legacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.BaseFragment
import com.eldezo.driverApp.baseapp.compose.components.StatusText
import com.eldezo.driverApp.baseapp.compose.models.CodeInfo
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.navigation.ActiveTicketNavigator
import com.eldezo.driverApp.baseapp.navigation.LoginNavigator
import com.eldezo.driverApp.baseapp.navigation.ScanCodeNavigation
import com.eldezo.driverApp.baseapp.navigation.VerifyPhoneNavigator
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.extensions.getParcelableCompat
import com.eldezo.driverApp.baseapp.utils.extensions.setOnSafeClickListener
import com.eldezo.driverApp.baseapp.utils.extensions.setupLinearLayout
import com.eldezo.driverApp.core.model.ParkingLocation
import com.eldezo.driverApp.core.model.ValidationStep
import com.eldezo.driverApp.core.util.CodeFormat
import com.eldezo.driverApp.frictionfree.FrictionFreeStrings
import com.eldezo.driverApp.frictionfree.databinding.SodStartSessionBinding
import com.eldezo.driverApp.frictionfree.ui.ValidationStepsAdapter
import com.eldezo.driverApp.frictionfree.utils.ImageViewerUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class SodStartSessionLegacyFragment :
    BaseFragment(),
    SodStartSessionView {

    private var _binding: SodStartSessionBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every show, hide and launch method
     * that touches binding throws if called outside that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: SodStartSessionPresenter

    private val validationStepsAdapter = ValidationStepsAdapter()
    /**
     * Read by the Compose content set up in onCreateView; assigning a new value in showScanCode
     * recomposes that content without touching the view tree.
     */
    private var codeInfo: MutableState<CodeInfo> = mutableStateOf(CodeInfo())

    /**
     * The same pageType is also passed to the success dialog in showSuccessDialog.
     */
    override val pageType: String = "FrictionFreeFlow"
    override val pageName: String = "StartSession"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = SodStartSessionBinding.inflate(inflater, container, false)
        binding.apply {

            // add listeners
            appBar.setOnBackButtonClickListener { presenter.onBackClicked() }
            appBar.setImageClickListener { presenter.onImageClicked(it) }
            appBar.setVisibleImageListener { presenter.onVisibleImageChanged(it) }
            // The composition is disposed with the view tree's lifecycle, in step with the binding
            // being cleared in onDestroyView.
            scanCodeBinding.scanCodeImageView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            scanCodeBinding.scanCodeImageView.setContent {
                AppTheme {
                    val info by codeInfo
                    // Nothing is drawn while data is null.
                    info.data?.let { StatusText(it, format = info.format) }
                }
            }
            scanCodeBinding.scanCodeImageView.setOnSafeClickListener { presenter.onScanCodeClicked() }
            signInBinding.root.setOnSafeClickListener { presenter.onSignInClicked() }
            verifyPhoneView.setOnSafeClickListener { presenter.onVerifyPhoneClicked() }

            // set up validation steps list
            validationStepsList.apply {
                adapter = validationStepsAdapter
                setupLinearLayout()
            }
        }

        return binding.root
    }

    override fun getToolbarConfig(): ToolbarConfig {
        // No toolbar is shown, because the screen's own appBar handles back and routes it to the
        // presenter.
        return ToolbarConfig().apply { mode = ToolbarConfig.Mode.NONE; hasBackButton = false }
    }

    override fun onResume() {
        super.onResume()
        // set brightness to maximum
        requireActivity().window.let { window ->
            window.attributes = window.attributes.apply {
                screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            }
        }
    }

    override fun onPause() {
        // restore brightness
        super.onPause()
        requireActivity().window.let { window ->
            window.attributes = window.attributes.apply {
                // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system setting, undoing
                // the override made in onResume.
                screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
        }
    }

    override fun closeActivity(isResultOk: Boolean) {
        // This does nothing when the fragment has no activity. RESULT_OK with an empty Intent is
        // set only when isResultOk is true; otherwise the activity's existing result stands.
        activity?.let { act ->
            if (isResultOk) act.setResult(Activity.RESULT_OK, Intent())
            act.finish()
        }
    }

    override fun hideDisclaimers() {
        binding.disclaimersTitle.visibility = View.GONE
        binding.disclaimersText.visibility = View.GONE
        binding.disclaimersContainer.visibility = View.GONE
    }

    override fun hideOfflineBanner() {
        binding.offlineBanner.visibility = View.GONE
    }

    override fun hideScanCode() {
        binding.scanCodeBinding.scanCodeImageView.visibility = View.GONE
        binding.scanCodeBinding.scanCodeContainer.visibility = View.GONE
    }

    override fun hideSignIn() {
        binding.signInBinding.root.visibility = View.GONE
    }

    override fun hideValidationSteps() {
        binding.validationStepsHeader.visibility = View.GONE
        binding.validationStepsList.visibility = View.GONE
        binding.validationStepsFooter.visibility = View.GONE
    }

    override fun hideVerifyPhone() {
        binding.verifyPhoneView.visibility = View.GONE
    }

    override fun launchActiveTicketActivity(ticket: Ticket) {
        context?.let { startActivity(ActiveTicketNavigator.createIntent(it, ticket)) }
    }

    override fun launchLoginActivity() {
        context?.let {
            // Request code 1002; onActivityResult only acts on 1003, so this result goes no
            // further than the superclass.
            startActivityForResult(LoginNavigator.createIntent(it, LoginNavigator.LoginMode.COMBINED, true), 1002)
        }
    }

    override fun launchScanCodeViewerActivity(format: CodeFormat, data: String, locationId: String) {
        activity?.let {
            val intent = ScanCodeNavigation.createIntent(it, format, data, locationId = locationId)
            // An empty string stands in when the image view has no transition name, so
            // makeSceneTransitionAnimation always gets a non-null name.
            val transitionName = ViewCompat.getTransitionName(binding.scanCodeBinding.scanCodeImageView) ?: ""
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(it, binding.scanCodeBinding.scanCodeImageView, transitionName)
            // Request code 1003 is the one whose result carries the scanned-in ticket, read in
            // onActivityResult.
            startActivityForResult(intent, 1003, options.toBundle())
        }
    }

    override fun launchVerifyPhoneActivity() {
        // Request code 1001; its result is only passed to the superclass.
        context?.let { startActivityForResult(VerifyPhoneNavigator.createIntent(it), 1001) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the scan-code viewer is handled. Both the Intent and its
        // "result_extra_scanned_in_ticket" extra are expected, and the !! operators throw if
        // either is null.
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            val ticket = data!!.getParcelableExtra<Ticket>("result_extra_scanned_in_ticket")
            presenter.onScannedIn(ticket!!)
        }
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        // The view is attached before start, so the presenter can call back into it during start.
        presenter.attachView(this)
        presenter.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws unless arguments were set, as newInstance does. The location is
        // given to the presenter here, before the view exists.
        requireArguments().apply {
            val location = getParcelableCompat<ParkingLocation>("extra_location")
            presenter.setLocation(location)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed view hierarchy be collected; any binding access
        // after this throws.
        _binding = null
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageAnalytics()
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.detachView()
    }

    override fun showDisclaimers(disclaimers: String) {
        binding.disclaimersTitle.visibility = View.VISIBLE
        binding.disclaimersText.visibility = View.VISIBLE
        binding.disclaimersText.text = disclaimers
        binding.disclaimersContainer.visibility = View.VISIBLE
    }

    override fun showImageViewer(startPosition: Int, photos: MutableList<String>) {
        context?.let { ImageViewerUtils.show(it, photos, startPosition) }
    }

    override fun showOfflineBanner() {
        binding.offlineBanner.visibility = View.VISIBLE
    }

    override fun showScanCode(format: CodeFormat, data: String) {
        binding.scanCodeBinding.scanCodeImageView.visibility = View.VISIBLE
        binding.scanCodeBinding.scanCodeContainer.visibility = View.VISIBLE
        // A new CodeInfo object is assigned instead of changing the old one, so the Compose reader
        // sees a state change.
        codeInfo.value = CodeInfo(format = format, data = data)
    }

    override fun showSignIn() {
        binding.signInBinding.root.visibility = View.VISIBLE
    }

    override fun showSuccessDialog(properties: HashMap<String, String>, onSuccessDelayFinished: () -> Unit) {
        val title = getString(FrictionFreeStrings.start_session_success_title)
        // Each call uses a fresh random requestId, and cancelable is passed as false.
        SuccessDialogFragment.newInstance(
            requestId = UUID.randomUUID().toString(),
            pageName = "ParkingStartSuccess",
            pageType = pageType,
            title = title,
            eventProperties = properties,
            cancelable = false,
        ).apply {
            // The presenter's callback is handed to the dialog; this fragment takes no further
            // step after showing it.
            setOnSuccessDelayFinished(onSuccessDelayFinished)
        }.show(parentFragmentManager, "")
    }

    override fun showValidationSteps(steps: MutableList<ValidationStep>) {
        binding.validationStepsHeader.visibility = View.VISIBLE
        binding.validationStepsList.visibility = View.VISIBLE
        binding.validationStepsFooter.visibility = View.VISIBLE
        // The three parts of the steps section are made visible together, before the list is
        // submitted.
        validationStepsAdapter.submitList(steps)
    }

    override fun showVerifyPhone(isVerified: Boolean) {
        binding.verifyPhoneView.visibility = View.VISIBLE
        binding.verifyPhoneView.setVerified(isVerified)
    }

    override fun updateGallery(urls: MutableList<String>) {
        binding.appBar.setImages(urls)
    }

    override fun updateLocationDetails(facilityName: String, address: String) {
        binding.scanCodeBinding.facilityNameText.text = facilityName
        binding.scanCodeBinding.addressText.text = address
        // Facility name and address appear in two places: the scan-code card and the app bar title
        // and description.
        binding.appBar.setTitle(facilityName)
        binding.appBar.setDescription(address)
    }

    companion object {
        /**
         * The location is stored under "extra_location", the same key that onCreate reads back.
         */
        fun newInstance(location: ParkingLocation): SodStartSessionLegacyFragment {
            return SodStartSessionLegacyFragment().apply {
                arguments = bundleOf("extra_location" to location)
            }
        }
    }

}
