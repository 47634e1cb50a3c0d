/*
 * Shows the active parking session for the ticket passed in the fragment's arguments and forwards
 * every user action to an injected presenter, which drives the screen back through the view
 * methods that show, hide or fill sections. The ticket is read and handed to the presenter in
 * onCreateView, before the layout is inflated, and presenter.start() runs only after the listeners
 * and the Compose scan-code content are in place. Payment, scan-code and promo screens are opened
 * for a result with request codes 1003, 1004 and 1005, and onActivityResult routes their OK
 * results back to the presenter. Screen brightness is forced to full while the fragment is resumed
 * and handed back to the system when it pauses.
 */
package com.eldezo.driverApp.frictionfree.sod.active.legacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.compose.components.StatusText
import com.eldezo.driverApp.baseapp.compose.models.CodeInfo
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.navigation.EstimateTotalNavigation
import com.eldezo.driverApp.baseapp.navigation.PaymentMethodNavigation
import com.eldezo.driverApp.baseapp.navigation.PromoCodeNavigation
import com.eldezo.driverApp.baseapp.navigation.ScanCodeNavigation
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.extensions.disableChangeAnimations
import com.eldezo.driverApp.baseapp.utils.extensions.onClick
import com.eldezo.driverApp.baseapp.utils.extensions.parcelableExtra
import com.eldezo.driverApp.core.model.PaymentMethod
import com.eldezo.driverApp.core.model.ValidationStep
import com.eldezo.driverApp.core.util.CodeFormat
import com.eldezo.driverApp.frictionfree.FrictionFreeStrings
import com.eldezo.driverApp.frictionfree.databinding.SodActiveSessionLegacyBinding
import com.eldezo.driverApp.frictionfree.sod.active.legacy.ui.OverridePromoCodeDialog
import com.eldezo.driverApp.frictionfree.ui.ValidationStepsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class SodActiveSessionLegacyFragment : Hilt_SodActiveSessionLegacyFragment(), SodActiveSessionLegacyView {
    /**
     * Non-null only between onCreateView and onDestroyView; clearing it in onDestroyView stops the
     * fragment from holding the destroyed view hierarchy.
     */
    private var _binding: SodActiveSessionLegacyBinding? = null
    /**
     * Throws outside that window, so any view method the presenter calls must arrive while the
     * view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: SodActiveSessionLegacyPresenter

    /**
     * Created once per fragment instance and attached again to each newly inflated recycler in
     * onCreateView.
     */
    private val validationStepsAdapter = ValidationStepsAdapter()
    override val pageType = "FrictionFreeFlow"
    override val pageName = "ActiveSession"
    /**
     * Builds a new config on every read with the toolbar and its title turned off, because
     * facilityAppBar in the layout provides the back button and title.
     */
    override val toolbarConfig: ToolbarConfig
        get() = ToolbarConfig().apply {
            mode = ToolbarConfig.Mode.NONE
            showTitle = false
        }

    // Format and data of the scan code rendered by the compose view
    private val codeInfo = mutableStateOf(CodeInfo())

    /**
     * Sets RESULT_OK with an empty intent only when asked; otherwise the activity finishes without
     * setting a result here.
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
     * Hides the same three views that showDisclaimers reveals, so the section is either fully
     * shown or fully gone.
     */
    override fun hideDisclaimers() {
        binding.disclaimersLayout.visibility = View.GONE
        binding.disclaimersText.visibility = View.GONE
        binding.disclaimersDivider.visibility = View.GONE
    }

    /**
     * The offline banner and the total view are shown one at a time: this method shows the total,
     * and showOfflineBanner does the reverse.
     */
    override fun hideOfflineBanner() {
        binding.offlineBanner.visibility = View.GONE
        binding.totalView.visibility = View.VISIBLE
    }

    override fun hideValidationSteps() {
        binding.validationStepsTitle.visibility = View.GONE
        binding.validationStepsDivider.visibility = View.GONE
        binding.validationStepsRecycler.visibility = View.GONE
    }

    /**
     * Uses startActivity without a request code, so no result comes back from this screen; while
     * detached, context is null and nothing is launched.
     */
    override fun launchEstimateTotalActivity(location: Location, start: String) {
        context?.let {
            startActivity(EstimateTotalNavigation.intentFor(it, location, start))
        }
    }

    /**
     * Request code 1005 is read in onActivityResult as a scanned ticket;
     * showOverridePromoCodeDialog also reaches this method when its dialog is confirmed.
     */
    override fun launchPromoCodeOrValidateActivity(ticketId: Long, ticketType: String) {
        context?.let {
            startActivityForResult(
                PromoCodeNavigation.intentFor(
                    context = it, ticketId = ticketId, ticketType = ticketType
                ), 1005
            )
        }
    }

    override fun launchScanCodeViewerActivity(format: CodeFormat, data: String, locationId: String, ticketId: Long) {
        activity?.let { activity ->
            val intent = ScanCodeNavigation.intentFor(activity, format, data, locationId = locationId, ticketId = ticketId)
            val scanCodeImageView = binding.estimateSection.scanCodeImageView
            // Shared-element transition keyed by the scan-code view's transition name, so the
            // launched screen can animate from that view.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, scanCodeImageView, ViewCompat.getTransitionName(scanCodeImageView) ?: "")
            // Request code 1004 returns no data; an OK result only notifies the presenter.
            startActivityForResult(intent, 1004, options.toBundle())
        }
    }

    override fun launchSelectPaymentMethodActivity(selectedPaymentMethod: PaymentMethod?) {
        context?.let {
            startActivityForResult(
                PaymentMethodNavigation.intentFor(it, selectedPaymentMethod, false),
                1003
            )
        }
    }

    /**
     * Uses the deprecated result API to match the startActivityForResult calls above.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are dropped, so the presenter hears nothing when a child
        // screen is cancelled.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1003 -> {
                    // An OK result from the payment screen is expected to carry an intent; the
                    // extra it holds, possibly null, is passed on unchanged.
                    val paymentMethod: PaymentMethod? =
                        data!!.parcelableExtra("selected_payment_method")
                    presenter.onPaymentMethodSelected(paymentMethod)
                }
                1005 -> {
                    // Same pattern for the promo screen: the parcelled ticket, or null if the
                    // extra is absent, goes to the presenter.
                    val ticket: Ticket? = data!!.parcelableExtra(
                        "scanned_ticket_result_extra"
                    )
                    presenter.onTicketScanned(ticket)
                }
                1004 -> {
                    presenter.onScanCodeResult()
                }
            }
        }
    }

    override fun onBindPresenter() {
        presenter.attachView(this)
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super result is ignored; this fragment returns its own inflated root.
        super.onCreateView(inflater, container, savedInstanceState)
        // Fails at once if the fragment was not built with newInstance, because the ticket under
        // "extra_ticket" is required before start() runs.
        presenter.setTicket(requireNotNull(arguments?.getParcelable<Ticket>("extra_ticket")))
        _binding = SodActiveSessionLegacyBinding.inflate(inflater, container, false)
        // Every click listener only forwards to the presenter, which decides what to show or
        // launch.
        binding.facilityAppBar.onBackButtonClickListener = { presenter.onBackButtonClicked() }
        binding.estimateSection.scanCodeImageView.onClick { presenter.onScanCodeClicked() }
        binding.paymentMethodView.onClick { presenter.onPaymentMethodClicked() }
        binding.promoCodeOrValidateView.onClick { presenter.onPromoCodeClicked() }
        binding.estimateSection.estimateTotalButton.onClick { presenter.onEstimateTotalClicked() }
        binding.validationStepsRecycler.adapter = validationStepsAdapter
        binding.validationStepsRecycler.disableChangeAnimations()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // The window applies a brightness change only when the attributes are assigned back, so
        // the object is read, changed and set again.
        val layoutParams = requireActivity().window.attributes
        // BRIGHTNESS_OVERRIDE_NONE gives control back to the system setting once the screen is no
        // longer in the foreground.
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        requireActivity().window.attributes = layoutParams
    }

    override fun onResume() {
        super.onResume()
        // Full screen brightness while this screen is shown
        val layoutParams = requireActivity().window.attributes
        // 1f is the top of the 0 to 1 brightness scale.
        layoutParams.screenBrightness = 1f
        requireActivity().window.attributes = layoutParams
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageAnalytics()
    }

    override fun onUnBindPresenter() {
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.estimateSection.scanCodeImageView.apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed together with
            // the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // Reading codeInfo here makes showScanCode trigger a recomposition; nothing is
                    // drawn while code is null.
                    codeInfo.value.code?.let {
                        StatusText(
                            text = it,
                            codeFormat = codeInfo.value.format
                        )
                    }
                }
            }
        }

        // Called last so the presenter's first view callbacks find the binding, listeners and
        // scan-code content ready.
        presenter.start()
    }

    /**
     * Text is set after the three views are made visible; hideDisclaimers hides these same views.
     */
    override fun showDisclaimers(disclaimers: String) {
        binding.disclaimersLayout.visibility = View.VISIBLE
        binding.disclaimersDivider.visibility = View.VISIBLE
        binding.disclaimersText.visibility = View.VISIBLE
        binding.disclaimersText.text = disclaimers
    }

    override fun showOfflineBanner() {
        binding.offlineBanner.visibility = View.VISIBLE
        binding.totalView.visibility = View.GONE
    }

    override fun showOverridePromoCodeDialog(ticketId: Long, ticketType: String) {
        // The dialog's confirm action opens the promo screen with the same ticket id and type.
        OverridePromoCodeDialog(requireContext(), this) {
            launchPromoCodeOrValidateActivity(ticketId, ticketType)
        }.show()
    }

    override fun showPaymentMethod(
        state: Int,
        paymentMethod: PaymentMethod?
    ) {
        binding.paymentMethodView.update(state, paymentMethod)
    }

    override fun showPromoCode(promoCode: String?) {
        binding.promoCodeOrValidateView.setPromoCode(promoCode)
    }

    override fun showScanCode(format: CodeFormat, data: String) {
        // Shown first, then the state is replaced; for example, format and data from the presenter
        // become a new CodeInfo that the composed StatusText renders.
        binding.estimateSection.scanCodeImageView.visibility = View.VISIBLE
        codeInfo.value = CodeInfo(
            format = format,
            code = data
        )
    }

    override fun showSuccessDialog(properties: HashMap<String, String>, onSuccessDelayFinished: () -> Unit) {
        val message = getString(FrictionFreeStrings.parkingStartSuccess)
        // A random UUID gives each success dialog its own id; the page passed is pageType,
        // "FrictionFreeFlow".
        SuccessDialogFragment.newInstance(
            id = UUID.randomUUID().toString(),
            action = "ParkingStartSuccess",
            page = pageType,
            message = message,
            analyticsProperties = properties,
            includeReportIssue = false
        ).apply {
            // The presenter's callback is assigned before show so the dialog can call it when its
            // delay ends.
            this.onSuccessDelayFinished = onSuccessDelayFinished
        }.show(parentFragmentManager, "")
    }

    override fun showValidationSteps(steps: List<ValidationStep>) {
        // Steps are loaded into the adapter before the title, divider and list become visible.
        validationStepsAdapter.setSteps(steps)
        binding.validationStepsTitle.visibility = View.VISIBLE
        binding.validationStepsDivider.visibility = View.VISIBLE
        binding.validationStepsRecycler.visibility = View.VISIBLE
    }

    override fun updateLocationDetails(parkingId: Long, address: String, photoUrl: String) {
        // parkingId is inserted into the title format string, for example 42 becomes "42" in the
        // title; with no context the title is empty.
        binding.facilityAppBar.setTitle(
            context?.getString(FrictionFreeStrings.facilityTitleFormat, parkingId.toString()) ?: ""
        )
        binding.facilityAppBar.setDescription(address)
        binding.facilityAppBar.setImage(photoUrl)
    }

    override fun updateTimer(startEpochMilli: Long) {
        // The timer counts from the given start time in epoch milliseconds.
        binding.estimateSection.estimateTimer.startTimer(startEpochMilli)
    }

    override fun updateTotal(total: String) {
        // The description label is set again on every total update, with an empty label when
        // detached.
        binding.totalView.setTotalDescription(context?.getString(FrictionFreeStrings.totalDescription) ?: "")
        binding.totalView.setTotal(total)
    }

    companion object {
        /**
         * Stores the ticket under the same "extra_ticket" key that onCreateView reads back.
         */
        fun newInstance(ticket: Ticket): SodActiveSessionLegacyFragment {
            val args = Bundle().apply {
                putParcelable("extra_ticket", ticket)
            }
            val fragment = SodActiveSessionLegacyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
