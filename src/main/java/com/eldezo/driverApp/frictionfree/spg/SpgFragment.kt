/*
 * Drives the scan-and-pay screen as a passive view. A presenter decides what happens, and this
 * fragment only renders the presenter's callbacks into the stepper steps and forwards clicks and
 * sub-activity results back to it. In onCreate, the optional Ticket argument goes to
 * presenter.init. In onViewCreated, presenter.start runs and then the click listeners are wired.
 * The view binding exists only between onCreateView and onDestroyView, so view callbacks are
 * usable only in that window. Each sub-activity is started with its own request code, and
 * onActivityResult unpacks OK results by that code into the matching presenter call.
 */
package com.eldezo.driverApp.frictionfree.spg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.dialog.ContactUsDialog
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.extensions.requireStringExtra
import com.eldezo.driverApp.baseapp.utils.getFormattedDescription
import com.eldezo.driverApp.baseapp.utils.getFormattedLabel
import com.eldezo.driverApp.baseapp.utils.getListItemImageRes
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.ScannedTicketModel
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.FragmentDashboardBinding
import com.eldezo.driverApp.frictionfree.spg.scanner.SpgScannerActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SpgFragment : Hilt_SpgFragment(), SpgContract.View {
    @Inject
    lateinit var presenter: SpgContract.Presenter

    /**
     * Backing field for the binding. It is set in onCreateView and cleared in onDestroyView,
     * because the fragment instance can outlive its view hierarchy.
     */
    private var _binding: FragmentDashboardBinding? = null
    /**
     * Non-null accessor for the binding. It throws if any view callback or listener touches it
     * before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override val pageName = "ScanPayGo"
    override val pageType = "Scan"

    override fun getToolbarConfig(): ToolbarConfig =
        ToolbarConfig().apply {
            type = ToolbarConfig.Type.SMALL
            backIconRes = com.eldezo.driverApp.baseapp.R.drawable.ic_arrow_back_white_24dp
            title = getString(R.string.title_payTicketWithApp)
            isComposeManaged = false
        }

    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.unbind()
    }

    /**
     * The presenter is told about the back press first, and then the base class decides the
     * returned handled flag.
     */
    override fun onToolbarNavigationPressed(): Boolean {
        presenter.onToolbarBackClick()

        return super.onToolbarNavigationPressed()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()

        presenter.sendPageViewAnalytics()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the fragment was built by newInstance without a ticket, or when it has
        // no arguments bundle, and the presenter receives that null as is.
        val ticket = arguments?.getParcelable<Ticket>(EXTRA_TICKET)
        presenter.init(ticket)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentDashboardBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the presenter once the binding exists, so its first view callbacks can write into
        // the stepper. User input is only hooked up after this call.
        presenter.start()

        initNeedHelpButtonClickListener()
        initScanAndTicketDetailsClickListeners()
        initPaymentMethodClickListeners()
        initAgreeAndPayClickListener()
    }

    // region SpgContract

    override val selectedStepIndex: Int
        get() = binding.stepperGroup.selectedStepIndex

    /**
     * Does nothing if the fragment is detached. Otherwise the promo code entered there comes back
     * in onActivityResult under request code 114.
     */
    override fun navigateToPromoCodeScreen(scannedTicket: ScannedTicketModel) {
        context?.let { context ->
            startActivityForResult(
                Activities.PromoCodeOrValidationActivity.createIntent(
                    context = context,
                    ticketType = "spg",
                    scannedTicket = scannedTicket
                ),
                PROMO_CODE_OR_VALIDATION_REQUEST_CODE
            )
        }
    }

    override fun showNeedHelp() {
        binding.needHelpButton.isVisible = true
    }

    override fun hideNeedHelp() {
        binding.needHelpButton.isVisible = false
    }

    override fun setIsLoggedIn(isLoggedIn: Boolean) {
        binding.paymentMethodStep.isLoggedIn = isLoggedIn
    }

    override fun updatePaymentMethod(canEdit: Boolean) {
        binding.paymentMethodStep.canEdit = canEdit
    }

    /**
     * Moves the stepper to the given step. The selectedStepIndex property reads the same stepper
     * value back for the presenter.
     */
    override fun updateSelectedStepIndex(index: Int) {
        binding.stepperGroup.selectedStepIndex = index
    }

    override fun showScannedTicketDetails(
        name: String,
        address: String,
        ticketNumber: String,
        timeOfEntry: String
    ) {
        binding.scanAndTicketDetailsStep.updateScannedTicketDetails(name, address, ticketNumber, timeOfEntry)
    }

    /**
     * When no context is available the step keeps its previous payment method details, because the
     * label and description need a context to format.
     */
    override fun showPaymentMethod(paymentMethod: PaymentMethodModel) {
        context?.let { context ->
            binding.paymentMethodStep.updatePaymentMethodDetails(
                imageRes = paymentMethod.getListItemImageRes(),
                label = paymentMethod.getFormattedLabel(context),
                description = paymentMethod.getFormattedDescription(context)
            )
        }
    }

    /**
     * The dialog is built with auto-dismiss off. It stays on screen until its success-delay
     * callback dismisses it synchronously, while the presenter is notified separately once the
     * dialog has finished animating in.
     */
    override fun showSuccessDialog(newPageUuid: String, pageName: String, pageType: String) {
        val successDialog = SuccessDialogFragment.newInstance(
            uuid = newPageUuid,
            pageName = pageName,
            pageType = pageType,
            title = getString(R.string.title_success),
            message = getString(R.string.msg_insertYourPaperTicketAtGateToExit),
            isAutoDismiss = false,
        )
        successDialog.onFinishAnimatingIn = {
            presenter.onSuccessDialogAnimatedIn()
        }
        successDialog.setOnSuccessDelayFinished {
            successDialog.dismissNow()
        }
        successDialog.show(parentFragmentManager, "")
    }

    override fun showContactUsDialog() {
        context?.let { context ->
            ContactUsDialog(context).show()
        }
    }

    override fun clearStepperErrors() {
        binding.stepperGroup.clearErrors()
    }

    /**
     * Request code 110 routes the scanner's result to presenter.onTicketScanned.
     */
    override fun launchScanTicketActivity() {
        context?.let { context ->
            startActivityForResult(
                Intent(context, SpgScannerActivity::class.java),
                SCAN_TICKET_REQUEST_CODE
            )
        }
    }

    override fun launchLoginActivity() {
        context?.let { context ->
            startActivityForResult(
                Activities.Login.createIntent(context),
                LOGIN_REQUEST_CODE
            )
        }
    }

    /**
     * useAccountNumber is passed to the verify screen as useAccountPhoneNumber. The verified
     * account returns under request code 111.
     */
    override fun launchVerifyPhoneNumberActivity(accountModel: AccountModel, useAccountNumber: Boolean) {
        context?.let { context ->
            startActivityForResult(
                Activities.VerifyPhone.createIntent(
                    context = context,
                    account = accountModel,
                    useAccountPhoneNumber = useAccountNumber
                ),
                VERIFY_PHONE_REQUEST_CODE
            )
        }
    }

    /**
     * The current selection, possibly null, is handed to the picker. The chosen method returns
     * under request code 113.
     */
    override fun launchSelectPaymentActivity(currentlySelectedPaymentMethod: PaymentMethodModel?) {
        context?.let { context ->
            startActivityForResult(
                Activities.PaymentMethods.createSelectPaymentMethodIntent(context, currentlySelectedPaymentMethod),
                SELECT_PAYMENT_METHOD_REQUEST_CODE
            )
        }
    }

    /**
     * This is started without a request code, so the estimate screen sends nothing back to the
     * presenter.
     */
    override fun launchEstimateTotalActivity(location: Location, startTime: String) {
        context?.let { context ->
            startActivity(Activities.Estimate.createIntent(context, location, startTime))
        }
    }

    /**
     * Blocks taps on the payment method step while the agree request runs. hideAgreeLoading
     * restores them, so the two calls must be paired.
     */
    override fun showAgreeLoading() {
        binding.paymentMethodStep.canClick = false
        binding.agreeAndPayStep.showAgreeLoading()
    }

    override fun hideAgreeLoading() {
        binding.paymentMethodStep.canClick = true
        binding.agreeAndPayStep.hideAgreeLoading()
    }

    override fun showPromoCodeError() {
        binding.paymentMethodStep.showPromoCodeError()
    }

    override fun showPromoCode(promoCode: String, canEdit: Boolean) {
        binding.paymentMethodStep.showPromoCode(promoCode = promoCode, canEdit = canEdit)
    }

    override fun showPromoCodeInput() {
        binding.paymentMethodStep.showPromoCodeInput()
    }

    override fun showApplyPromoCodeLoading() {
        binding.paymentMethodStep.showPromoCodeLoading()
    }

    override fun hideApplyPromoCodeLoading() {
        binding.paymentMethodStep.hidePromoCodeLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than OK, such as a cancel, is dropped without telling the presenter.
        // For example, backing out of login leaves the flow unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Each branch reads the extra key that its own launched activity returns. A request
            // code outside 110 to 114 matches no branch and is ignored.
            when (requestCode) {
                SCAN_TICKET_REQUEST_CODE -> {
                    val scannedTicket = data!!.getParcelableExtra<ScannedTicketModel>("scanned_ticket_result_extra")!!
                    presenter.onTicketScanned(scannedTicket)
                }
                VERIFY_PHONE_REQUEST_CODE -> {
                    val result = data!!.getParcelableExtra<AccountModel>("result_extra_account")!!
                    presenter.onUserPhoneVerified(result)
                }
                LOGIN_REQUEST_CODE -> {
                    val accountModel = data!!.getParcelableExtra<AccountModel>("account")!!
                    // This defaults to false when the login screen omits the flag, so the
                    // presenter then treats the account as existing.
                    val isNewAccount = data.getBooleanExtra("is_new_account", false)
                    presenter.onUserLoggedIn(accountModel, isNewAccount)
                }
                SELECT_PAYMENT_METHOD_REQUEST_CODE -> {
                    val selectedPaymentMethod = data!!.getParcelableExtra<PaymentMethodModel>("selected_payment_method")!!
                    presenter.onPaymentMethodSelected(selectedPaymentMethod)
                }
                PROMO_CODE_OR_VALIDATION_REQUEST_CODE -> {
                    // requireStringExtra is used here, unlike the parcelable branches above, which
                    // read their extras through getParcelableExtra.
                    val promoCode = data!!.requireStringExtra("promo_code_result_extra")
                    presenter.onPromoCodeAddedToTicketPreview(promoCode)
                }
            }
        }
    }

    // endregion

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference lets the destroyed views be collected. Any later access through
        // binding fails instead of writing to views that are no longer displayed.
        _binding = null
    }

    // region Private

    private fun initNeedHelpButtonClickListener() {
        binding.needHelpButton.setOnClickListener {
            presenter.onNeedHelpClick()
        }
    }

    private fun initScanAndTicketDetailsClickListeners() {
        // The step's setters return the step itself, which lets both listeners be chained on one
        // expression.
        binding.scanAndTicketDetailsStep
            .setScanTicketClickListener {
                presenter.onScanTicketClick()
            }
            .setEstimateTotalClickListener {
                presenter.onEstimateTotalClick()
            }
    }

    private fun initPaymentMethodClickListeners() {
        binding.paymentMethodStep
            .setAddPaymentMethodClickListener {
                presenter.onAddPaymentMethodClick()
            }
            .setApplyPromoCodeClickListener { promoCode ->
                presenter.onApplyPromoCodeClick(promoCode)
            }
            .setEnterPromoCodeClickListener {
                presenter.onEnterPromoCodeClick()
            }
    }

    private fun initAgreeAndPayClickListener() {
        binding.agreeAndPayStep.setAgreeClickListener {
            presenter.onAgreeClick()
        }
    }

    // endregion

    companion object {
        /**
         * The same key is written by newInstance and read back in onCreate.
         */
        private const val EXTRA_TICKET = "ticket"

        /**
         * Each launched activity gets a distinct code from 110 to 114, so that onActivityResult
         * can tell which screen answered.
         */
        private const val SCAN_TICKET_REQUEST_CODE: Int = 110
        private const val VERIFY_PHONE_REQUEST_CODE: Int = 111
        private const val LOGIN_REQUEST_CODE: Int = 112
        private const val SELECT_PAYMENT_METHOD_REQUEST_CODE: Int = 113
        private const val PROMO_CODE_OR_VALIDATION_REQUEST_CODE: Int = 114

        /**
         * With the default argument, a null Ticket is still stored under EXTRA_TICKET, so onCreate
         * reads null and presenter.init(null) starts the flow without a ticket.
         */
        fun newInstance(ticket: Ticket? = null): SpgFragment {
            return SpgFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_TICKET, ticket)
                }
            }
        }
    }
}
