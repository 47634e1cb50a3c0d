/*
 * A screen that shows ticket details, a payment method, a promo code field, an agree button and a
 * step indicator. It hands every user action and every activity result to an injected
 * DashboardPresenter, and draws whatever the presenter asks through the DashboardView methods.
 * Scanning, login, phone verification, payment selection and promo entry each run as a separate
 * activity started for a result. Each result comes back through onActivityResult and is routed to
 * the presenter by its request code. The presenter gets the initial ticket in onCreate, before any
 * view exists, and is started in onViewCreated, once the binding is inflated.
 */
package com.eldezo.driverApp.frictionfree.spg.dashboard

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.dialog.ContactUsDialog
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.navigation.EstimateTotalNavigation
import com.eldezo.driverApp.baseapp.navigation.LoginNavigation
import com.eldezo.driverApp.baseapp.navigation.PaymentMethodNavigation
import com.eldezo.driverApp.baseapp.navigation.PromoCodeNavigation
import com.eldezo.driverApp.baseapp.navigation.VerifyPhoneNavigator
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.extensions.readStringExtra
import com.eldezo.driverApp.baseapp.utils.getCreditCardImageResId
import com.eldezo.driverApp.baseapp.utils.getPaymentMethodName
import com.eldezo.driverApp.baseapp.utils.getPaymentMethodType
import com.eldezo.driverApp.core.model.Account
import com.eldezo.driverApp.core.model.PaymentMethod
import com.eldezo.driverApp.core.model.ScannedTicket
import com.eldezo.driverApp.frictionfree.FrictionFreeResources
import com.eldezo.driverApp.frictionfree.FrictionFreeStrings
import com.eldezo.driverApp.frictionfree.databinding.DashboardBinding
import com.eldezo.driverApp.frictionfree.spg.scanner.SpgScannerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class DashboardFragment : BaseFragment<DashboardPresenter>(), DashboardView {

    /**
     * This is non-null only between onCreateView and onDestroyView. The binding getter below
     * throws if the presenter calls a view method outside that window.
     */
    private var _binding: DashboardBinding? = null
    private val binding: DashboardBinding get() = _binding!!

    @Inject
    lateinit var presenter: DashboardPresenter

    override val pageName = "ScanPayGo"
    override val pageType = "Scan"

    /**
     * Builds a small-mode toolbar with no divider, using the navigation icon and title from the
     * frictionfree resources.
     */
    override fun getToolbarConfig() = ToolbarConfig()
        .apply {
            setMode(ToolbarConfig.Mode.SMALL)
            setNavigationIcon(FrictionFreeResources.navigationIcon)
            setTitle(getString(FrictionFreeStrings.dashboardTitle))
            setShowDivider(false)
        }

    /**
     * Attaching here pairs with detachView in onUnBindPresenter, so the presenter only holds this
     * view between those two callbacks.
     */
    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.attachView(this)
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.detachView()
    }

    /**
     * Reads the current step straight from the step indicator widget, so the widget, not the
     * presenter, holds this value.
     */
    override fun getSelectedStepIndex(): Int =
        binding.stepIndicator.getSelectedStepIndex()

    /**
     * Undoes showAgreeLoading: clicks on the payment view are allowed again and the agree button
     * spinner is hidden.
     */
    override fun hideAgreeLoading() {
        binding.paymentView.setCanClick(true)
        binding.agreeButton.hideLoading()
    }

    override fun hideApplyPromoCodeLoading() {
        binding.paymentView.hideApplyPromoCodeLoading()
    }

    override fun hideNeedHelp() {
        binding.needHelp.visibility = GONE
    }

    /**
     * Like every launch method here, this does nothing when the fragment has no context, for
     * example after it is detached.
     */
    override fun launchEstimateTotalActivity(location: Location, startTime: String) {
        context?.let {
            startActivity(
                EstimateTotalNavigation.newIntent(
                    context = it,
                    location = location,
                    startTime = startTime
                )
            )
        }
    }

    /**
     * Started for a result, so a successful login returns through onActivityResult under
     * REQUEST_LOGIN.
     */
    override fun launchLoginActivity() {
        context?.let {
            startActivityForResult(
                LoginNavigation.newIntent(
                    context = it
                ),
                REQUEST_LOGIN
            )
        }
    }

    override fun launchScanTicketActivity() {
        context?.let {
            startActivityForResult(
                Intent(
                    it,
                    SpgScannerActivity::class.java
                ),
                REQUEST_SCANNER
            )
        }
    }

    override fun launchSelectPaymentActivity(currentlySelectedPaymentMethod: PaymentMethod?) {
        context?.let {
            startActivityForResult(
                PaymentMethodNavigation.newIntent(
                    context = it,
                    selectedPaymentMethod = currentlySelectedPaymentMethod
                ),
                REQUEST_SELECT_PAYMENT
            )
        }
    }

    /**
     * useAccountNumber is passed to the navigator as its forVerification flag.
     */
    override fun launchVerifyPhoneNumberActivity(accountModel: Account, useAccountNumber: Boolean) {
        context?.let {
            startActivityForResult(
                VerifyPhoneNavigator.newIntent(
                    context = it,
                    account = accountModel,
                    forVerification = useAccountNumber
                ),
                REQUEST_VERIFY_PHONE
            )
        }
    }

    /**
     * The event name is fixed to "spg" for every promo code request from this screen.
     */
    override fun navigateToPromoCodeScreen(scannedTicket: ScannedTicket) {
        context?.let {
            startActivityForResult(
                PromoCodeNavigation.newIntent(
                    context = it,
                    eventName = "spg",
                    scannedTicket = scannedTicket
                ),
                REQUEST_APPLY_PROMO_CODE
            )
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled activity leaves the presenter untouched.
     * Each branch uses !! on both data and its extra, so an OK result that lacks the expected
     * extra throws a NullPointerException here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_SCANNER ->
                presenter.onTicketScanned(
                    scannedTicket = data!!.getParcelableExtra("scanned_ticket_result_extra")!!
                )
            REQUEST_VERIFY_PHONE ->
                presenter.onPhoneNumberVerified(account = data!!.getParcelableExtra("result_extra_account")!!)
            // Example: an OK login result with an account and no "is_new_account" extra calls
            // onLoggedIn with isNewUser = false.
            REQUEST_LOGIN ->
                presenter.onLoggedIn(
                    account = data!!.getParcelableExtra("account")!!,
                    isNewUser = data.getBooleanExtra("is_new_account", false)
                )
            REQUEST_SELECT_PAYMENT ->
                presenter.onPaymentMethodSelected(
                    paymentMethod = data!!.getParcelableExtra("selected_payment_method")!!
                )
            REQUEST_APPLY_PROMO_CODE ->
                presenter.onPromoCodeResult(promoCode = data!!.readStringExtra("promo_code_result_extra"))
        }
    }

    /**
     * The fragment can outlive its view, so the binding is cleared here to drop references to the
     * destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The ticket argument is null when newInstance was called without a ticket, and the presenter
     * receives that null as is.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setInitialTicket(ticket = arguments?.getParcelable(ARG_TICKET))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class result is ignored, and this fragment's own inflated binding root becomes
        // the view.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageAnalytics()
    }

    /**
     * The presenter is told about the press first, and the base class then decides whether the
     * press is consumed.
     */
    override fun onToolbarNavigationPressed(): Boolean {
        presenter.onToolbarNavigationPressed()
        return super.onToolbarNavigationPressed()
    }

    /**
     * presenter.start() runs before any listener is wired, so changes it makes to the view during
     * start cannot fire these callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
        binding.needHelp.setOnClickListener { presenter.onNeedHelpClicked() }
        binding.ticketDetails
            .setOnScanTicketClicked { presenter.onScanTicketClicked() }
            .setOnEstimateTotalClicked { presenter.onEstimateTotalClicked() }
        binding.paymentView
            .setOnPaymentMethodClicked { presenter.onPaymentMethodClicked() }
            .setOnApplyPromoCode { presenter.onApplyPromoCode(it) }
            .setOnEditPromoCodeClicked { presenter.onEditPromoCodeClicked() }
        binding.agreeButton.setOnAgreeClicked { presenter.onAgreeClicked() }
    }

    override fun setIsLoggedIn(isLoggedIn: Boolean) {
        binding.paymentView.setLoggedIn(isLoggedIn)
    }

    /**
     * Disables the payment view while the agree action is in progress; hideAgreeLoading re-enables
     * it.
     */
    override fun showAgreeLoading() {
        binding.paymentView.setCanClick(false)
        binding.agreeButton.showLoading()
    }

    override fun showApplyPromoCodeLoading() {
        binding.paymentView.showApplyPromoCodeLoading()
    }

    override fun showContactUsDialog() {
        context?.let {
            ContactUsDialog(
                context = it
            ).showDialog()
        }
    }

    override fun showNeedHelp() {
        binding.needHelp.visibility = VISIBLE
    }

    /**
     * The display name and type are resolved with the context, so nothing is shown if the fragment
     * has no context.
     */
    override fun showPaymentMethod(paymentMethod: PaymentMethod) {
        context?.let {
            binding.paymentView.showPaymentMethod(
                creditCardImageResId = paymentMethod.getCreditCardImageResId(),
                paymentMethodName = paymentMethod.getPaymentMethodName(context = it),
                paymentMethodType = paymentMethod.getPaymentMethodType(context = it)
            )
        }
    }

    override fun showPromoCode(promoCode: String, canEdit: Boolean) {
        binding.paymentView.showPromoCode(promoCode = promoCode, canEdit = canEdit)
    }

    override fun showPromoCodeError() {
        binding.paymentView.showPromoCodeError()
    }

    override fun showScannedTicketDetails(
        name: String,
        address: String,
        ticketNumber: String,
        timeOfEntry: String
    ) {
        binding.ticketDetails.showTicketDetails(
            name = name,
            address = address,
            ticketNumber = ticketNumber,
            timeOfEntry = timeOfEntry,
        )
    }

    /**
     * The presenter is told once the dialog finishes animating in, and the dialog dismisses itself
     * synchronously when its success delay ends. It is shown on the parent fragment manager under
     * an empty tag.
     */
    override fun showSuccessDialog(newPageUuid: String, pageName: String, pageType: String) {
        val successDialogFragment = SuccessDialogFragment.newInstance(
            newPageUuid = newPageUuid,
            pageName = pageName,
            pageType = pageType,
            titleText = getString(FrictionFreeStrings.successDialogTitle),
            bodyText = getString(FrictionFreeStrings.successDialogBody),
            showContactUs = false
        )
        successDialogFragment.setOnFinishAnimatingIn { presenter.onSuccessDialogShown() }
        successDialogFragment.setOnSuccessDelayFinished { successDialogFragment.dismissNow() }
        successDialogFragment.show(
            parentFragmentManager,
            ""
        )
    }

    /**
     * The presenter decides whether the user may still change the chosen payment method, and this
     * passes that flag to the payment view.
     */
    override fun updatePaymentMethod(canEdit: Boolean) {
        binding.paymentView.setCanEdit(canEdit = canEdit)
    }

    /**
     * Sets the selected step on the step indicator widget, which getSelectedStepIndex later reads
     * back.
     */
    override fun updateSelectedStepIndex(index: Int) {
        binding.stepIndicator.setSelectedStepIndex(index = index)
    }

    companion object {

        /**
         * The ticket is stored in and read from the arguments bundle under this key, in
         * newInstance and onCreate.
         */
        private const val ARG_TICKET = "ticket"

        /**
         * The request codes 110 to 114 are all different, so onActivityResult can tell each result
         * apart.
         */
        private const val REQUEST_APPLY_PROMO_CODE = 114
        private const val REQUEST_LOGIN = 112
        private const val REQUEST_SELECT_PAYMENT = 113
        private const val REQUEST_SCANNER = 110
        private const val REQUEST_VERIFY_PHONE = 111

        /**
         * An arguments bundle is always set, even when ticket is null, so onCreate reads a null
         * ticket rather than finding no arguments.
         */
        fun newInstance(ticket: Ticket? = null) =
            DashboardFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putParcelable(ARG_TICKET, ticket)
                        }
                }
    }
}
